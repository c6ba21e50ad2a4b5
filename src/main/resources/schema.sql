CREATE TABLE IF NOT EXISTS license (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	gubun VARCHAR,
	version VARCHAR,
	build_id VARCHAR,
	name VARCHAR,
	email VARCHAR,
	company VARCHAR,
	mac_address VARCHAR,
	issued_dt VARCHAR,
	reg_id VARCHAR,
	mod_id VARCHAR
);
