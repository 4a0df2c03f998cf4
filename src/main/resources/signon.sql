-- One row a sign-on: the user name is the primary key.
CREATE TABLE IF NOT EXISTS signon (
	username VARCHAR(255) PRIMARY KEY,
	password VARCHAR(255) NOT NULL
);
