-- Base de données du WS : chargée par « mariadb < db/schema.sql » en root, rechargeable sans erreur
CREATE DATABASE IF NOT EXISTS traduction CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'traduction'@'localhost' IDENTIFIED BY 'traduction';
CREATE USER IF NOT EXISTS 'traduction'@'127.0.0.1' IDENTIFIED BY 'traduction';
GRANT ALL PRIVILEGES ON traduction.* TO 'traduction'@'localhost';
GRANT ALL PRIVILEGES ON traduction.* TO 'traduction'@'127.0.0.1';

CREATE TABLE IF NOT EXISTS traduction.t_traduction (
    PkTraduction INT NOT NULL AUTO_INCREMENT,
    francais VARCHAR(255) NOT NULL,
    deutsch VARCHAR(255) NOT NULL,
    user VARCHAR(255) NOT NULL,
    PRIMARY KEY (PkTraduction)
);
