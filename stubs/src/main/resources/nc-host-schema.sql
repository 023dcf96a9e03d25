-- The application server's own tables that the stand-ins in stubs/ read. JdbcSession runs this
-- script on its first connection to a database.

-- Where each bill type keeps its head (headbodyflag Y) and its body (N), as VotableVO tells.
create table if not exists pub_votable (
	pk_votable varchar(20) primary key,
	pk_billtype varchar(20) not null,
	headbodyflag char(1) not null,
	votable varchar(50),
	headitemvo varchar(200),
	pkfield varchar(50),
	billid varchar(50),
	billno varchar(50),
	pk_corp varchar(50),
	def2 varchar(50),
	def3 varchar(50)
);

-- Bill types: name, parent type of a transaction type, data finder class, forward bill types.
create table if not exists bd_billtype (
	pk_billtype varchar(20) primary key,
	billtypename varchar(100),
	parentbilltype varchar(20),
	datafinderclz varchar(200),
	forwardbilltype varchar(200)
);

-- Business flows: a bill type of a flow (pub_billbusiness) and the bill types it is made from
-- within a business type (pub_billsource).
create table if not exists pub_billbusiness (
	pk_billbusiness varchar(20) primary key,
	pk_billtype varchar(20) not null
);

create table if not exists pub_billsource (
	billbusinessid varchar(20) not null,
	referbusinesstype varchar(20),
	referbilltype varchar(20)
);

-- Base documents: the table of a bdinfo key and its key, code and name columns.
create table if not exists bd_bdinfo (
	pk_bdinfo varchar(20) primary key,
	tablename varchar(50) not null,
	pkfieldname varchar(50) not null,
	codefieldname varchar(50) not null,
	namefieldname varchar(50) not null,
	dr int default 0
);

-- Metadata: the attribute a bill type maps each key of a business interface to.
create table if not exists md_bizitfmap (
	pk_billtype varchar(20) not null,
	bizitf varchar(200) not null,
	itfkey varchar(50) not null,
	attrname varchar(50) not null
);

-- References: the column of a referring table that holds the keys of a referenced table.
create table if not exists bd_refrelation (
	referencedtable varchar(50) not null,
	referencingtable varchar(50) not null,
	referencingcolumn varchar(50) not null
);

-- Accounting years, months and quarters.
create table if not exists bd_accperiod (
	pk_accperiod varchar(20) primary key,
	pk_accperiodscheme varchar(20),
	periodyear varchar(4) not null
);

create table if not exists bd_accperiodmonth (
	pk_accperiodmonth varchar(20) primary key,
	pk_accperiod varchar(20) not null,
	month varchar(2) not null,
	begindate varchar(10) not null,
	enddate varchar(10) not null,
	isadj char(1) default 'N'
);

create table if not exists bd_accperiodquarter (
	pk_accperiodquarter varchar(20) primary key,
	pk_accperiod varchar(20) not null,
	quarter int not null,
	beginmonth varchar(2) not null,
	endmonth varchar(2) not null
);
