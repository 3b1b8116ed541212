/*
 * Gives subclasses typed HQL access over the Hibernate Session unwrapped from the JPA
 * EntityManager. Each query text passes through normalized, and the parameter object is then
 * attached by bind. The paged read first runs a count query built by countHql and bound to the
 * same parameter.
 */
package com.talvirio.component.dao;

import com.talvirio.component.utils.Page;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.transaction.annotation.Transactional;

/**
 * HQL access for the DAOs. A query parameter is null (none), a single value for the query's
 * {@code ?}, a {@link List} for {@code :list}, a {@link Map} or a bean whose properties fill the
 * named parameters of the query.
 */
@Transactional
public class BaseDao<T> {

	/**
	 * Matches a ? not followed by a digit, so ?1 is left alone and only a bare ? gets numbered.
	 */
	private static final Pattern BARE_POSITIONAL = Pattern.compile("\\?(?!\\d)");

	/**
	 * Case-insensitive in: glued to a name, as in "id in:list"; the lookahead leaves the name
	 * itself in place.
	 */
	private static final Pattern IN_LIST = Pattern.compile("(?i)\\bin:(?=\\w)");

	/**
	 * Needs whitespace on both sides of "order by", so a property that only contains "order" is
	 * not cut.
	 */
	private static final Pattern ORDER_BY = Pattern.compile("\\sorder\\s+by\\s", Pattern.CASE_INSENSITIVE);

	/**
	 * Needs whitespace after from, so a property such as fromDate is not taken for the keyword.
	 */
	private static final Pattern FROM = Pattern.compile("(^|\\s)from\\s", Pattern.CASE_INSENSITIVE);

	@PersistenceContext
	private EntityManager entityManager;

	protected Session getSession() {
		return entityManager.unwrap(Session.class);
	}

	public T getObjectById(Class<T> clazz, String id) {
		return getSession().get(clazz, id);
	}

	public List<T> getAllObject(Class<T> clazz) {
		return createQuery("from " + clazz.getName(), null, false).list();
	}

	public void saveObject(Object object) {
		getSession().save(object);
	}

	public void updateObject(Object object) {
		getSession().merge(object);
	}

	public void deleteObjectById(Class<T> clazz, String id) {
		T object = getSession().get(clazz, id);
		if (object != null) {
			getSession().delete(object);
		}
	}

	public void deleteObjectAll(Collection<? extends T> objects) {
		for (T object : objects) {
			// Deletes the managed instance: an object that this session does not hold is merged
			// first, and the managed copy that merge returns is the one deleted.
			getSession().delete(getSession().contains(object) ? object : getSession().merge(object));
		}
	}

	public void saveOrUpdateObjectAll(Collection<? extends T> objects) {
		for (T object : objects) {
			getSession().saveOrUpdate(object);
		}
	}

	public List<T> getObjectListByHql(String hql, Object param) {
		return createQuery(hql, param, false).list();
	}

	/**
	 * Every row of the query as one page.
	 */
	public Page<T> getObjectListByHql(String hql, Object param, boolean cacheable) {
		List<T> list = createQuery(hql, param, cacheable).list();
		// The page size equals the row count, so an empty result gives a page of size 0 with no
		// rows.
		Page<T> page = new Page<>(list.size(), 0, list.size());
		page.setList(list);
		return page;
	}

	/**
	 * One page of the query: pageIndex counts from 0; totalRows counts every match.
	 */
	public Page<T> getObjectListByHql(String hql, Object param, int pageSize, int pageIndex, boolean cacheable) {
		// Counts before fetching, using the same param, so the total and the page see the same
		// filter.
		int totalRows = getCountByHql(countHql(hql), param);
		Query<T> query = createQuery(hql, param, cacheable);
		// A negative pageIndex reads from the first row. For example, pageSize 20 with pageIndex 2
		// starts at row 40.
		query.setFirstResult(Math.max(pageIndex, 0) * pageSize);
		query.setMaxResults(pageSize);
		Page<T> page = new Page<>(pageSize, pageIndex, totalRows);
		page.setList(query.list());
		return page;
	}

	public T getSingeObjectByHql(String hql, Object param, boolean cacheable) {
		// Asks for at most one row, so several matches give the first in query order instead of an
		// error.
		List<T> list = createQuery(hql, param, cacheable).setMaxResults(1).list();
		return list.isEmpty() ? null : list.get(0);
	}

	@SuppressWarnings("rawtypes")
	public int getCountByHql(String hql, Object param) {
		Query query = getSession().createQuery(normalized(hql));
		bind(query, param);
		Object count = query.uniqueResult();
		// No result gives 0. A count above Integer.MAX_VALUE is narrowed by intValue and wraps.
		return count == null ? 0 : ((Number) count).intValue();
	}

	@SuppressWarnings("unchecked")
	private Query<T> createQuery(String hql, Object param, boolean cacheable) {
		Query<T> query = getSession().createQuery(normalized(hql));
		query.setCacheable(cacheable);
		bind(query, param);
		return query;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void bind(Query query, Object param) {
		if (param == null) {
			return;
		}
		// A List is always bound to the name list, so the HQL must say :list, or in:list, which
		// normalized spaces out.
		if (param instanceof List) {
			query.setParameterList("list", (List) param);
		} else if (param instanceof Map) {
			query.setProperties((Map) param);
		} else if (!query.getParameterMetadata().getPositionalParameters().isEmpty()) {
			query.setParameter(1, param);
		} else {
			query.setProperties(param);
		}
	}

	/**
	 * The query as Hibernate 5.6 reads it: bare {@code ?} numbered, and {@code in:list} spaced as
	 * {@code in :list} so that a list parameter is expanded.
	 */
	private static String normalized(String hql) {
		// IN_LIST runs first on the whole text, then the bare ? marks are numbered in order. For
		// example, "a = ? and b in:list and c = ?" becomes "a = ?1 and b in :list and c = ?2".
		Matcher matcher = BARE_POSITIONAL.matcher(IN_LIST.matcher(hql).replaceAll("in :"));
		StringBuffer sb = new StringBuffer();
		int n = 0;
		while (matcher.find()) {
			matcher.appendReplacement(sb, "?" + (++n));
		}
		matcher.appendTail(sb);
		return sb.toString();
	}

	/**
	 * "select count(*) from …" of a query, without its order by.
	 */
	private static String countHql(String hql) {
		Matcher order = ORDER_BY.matcher(hql);
		// Cuts at the first order by, since a count does not need it.
		String body = order.find() ? hql.substring(0, order.start()) : hql;
		Matcher from = FROM.matcher(body);
		if (!from.find()) {
			// When no from is found, count(*) is put in front of the whole body.
			return "select count(*) " + body;
		}
		// The text before from is the select clause; it is empty when the HQL starts with from.
		String select = body.substring(0, from.start()).trim();
		String rest = body.substring(from.start());
		// A distinct select is counted as distinct values so that duplicates are not counted. For
		// example, "select distinct d from Department d" becomes "select count(distinct d) from
		// Department d". Any other select list is replaced by count(*).
		if (select.toLowerCase().startsWith("select distinct")) {
			return "select count(distinct " + select.substring("select distinct".length()).trim() + ")" + rest;
		}
		return "select count(*)" + rest;
	}
}
