#!/usr/bin/env bash
# Stand-in for the database behind the data source imsjavaRDSPhonebook, not the real one:
# starts MariaDB on 127.0.0.1 with its data under target/mariadb (unless it already runs) and
# loads the schema PhoneBook.Person. An insert with a last name that exists is refused with the
# message the database the code was written for gives.
# Settings: DB_PORT (3307), DB_USER (phonebook), DB_PASSWORD (phonebook).
set -e
cd "$(dirname "$0")/.."
dir=$PWD/target/mariadb
sock=$dir/mariadb.sock
if ! mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1; then
  if [ ! -d "$dir/data" ]; then
    mkdir -p "$dir"
    mariadb-install-db --no-defaults --user="$(id -un)" --datadir="$dir/data" >"$dir/install.log" 2>&1
  fi
  mariadbd --no-defaults --user="$(id -un)" --datadir="$dir/data" --socket="$sock" --pid-file="$dir/mariadb.pid" \
    --bind-address=127.0.0.1 --skip-name-resolve --port="${DB_PORT:-3307}" >"$dir/mariadb.log" 2>&1 &
  for i in $(seq 60); do
    mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1 && break
    sleep 1
  done
fi
mariadb --socket="$sock" -uroot <<SQL
CREATE DATABASE IF NOT EXISTS PhoneBook;
CREATE TABLE IF NOT EXISTS PhoneBook.Person (
  FirstName VARCHAR(40),
  LastName VARCHAR(40) NOT NULL PRIMARY KEY,
  Extension VARCHAR(20),
  ZipCode VARCHAR(20));
DELIMITER //
CREATE OR REPLACE TRIGGER PhoneBook.PersonKey BEFORE INSERT ON PhoneBook.Person FOR EACH ROW
  IF EXISTS (SELECT 1 FROM PhoneBook.Person WHERE LastName = NEW.LastName) THEN
    SIGNAL SQLSTATE '23514' SET MESSAGE_TEXT = 'A segment instance (tuple) with the same key field as an existing one was attempted to be inserted.  SQLSTATE=23514';
  END IF//
DELIMITER ;
CREATE USER IF NOT EXISTS '${DB_USER:-phonebook}'@'%' IDENTIFIED BY '${DB_PASSWORD:-phonebook}';
GRANT ALL ON PhoneBook.* TO '${DB_USER:-phonebook}'@'%';
SQL
echo "database stand-in on 127.0.0.1:${DB_PORT:-3307}"
