package com.talvirio.component.dao;

import org.hibernate.dialect.MariaDB103Dialect;
import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.type.StandardBasicTypes;

/**
 * MariaDB dialect with the HQL function SORT_SIMPLIFIED_CHINESE(x), which orders Chinese text by
 * pinyin.
 */
public class UdfMariaDBDialect extends MariaDB103Dialect {

	public UdfMariaDBDialect() {
		super();
		registerFunction("SORT_SIMPLIFIED_CHINESE",
				new SQLFunctionTemplate(StandardBasicTypes.STRING, "convert(?1 using gbk)"));
	}
}
