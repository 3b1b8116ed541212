/*
 * Holds one page of query results together with the paging numbers that produced it. It is a plain
 * bean with no checks, so callers keep pageSize, pageIndex and totalRows consistent.
 */
package com.talvirio.component.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list: pageIndex counts from 0, totalRows counts every match.
 */
public class Page<T> {

	private int pageSize;

	private int pageIndex;

	private int totalRows;

	/**
	 * Starts as an empty list, so getList on a new page is not null unless setList was given null.
	 */
	private List<T> list = new ArrayList<>();

	public Page() {
	}

	public Page(int pageSize, int pageIndex, int totalRows) {
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.totalRows = totalRows;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
