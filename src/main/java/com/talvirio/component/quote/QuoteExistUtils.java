/*
 * Answers whether an entity is still referred to by running the HQL counts registered for its
 * class, each bound to the entity's identifier. Spring injects the EntityManager once, through the
 * instance setter, into a static field, so the static methods work only after this component has
 * been created. A class with no registered counts is never reported as referred to.
 */
package com.talvirio.component.quote;

import com.talvirio.po.udf.Building;
import com.talvirio.po.udf.Campus;
import com.talvirio.po.udf.Department;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Component;

/**
 * Whether other rows of this program's tables refer to an entity, so that deleting it would
 * break them. Counted from the database on each call.
 */
@Component
public class QuoteExistUtils {

	/**
	 * For each kind of entity, the HQL counts of the rows that refer to one of them by :id.
	 */
	private static final Map<Class<?>, List<String>> REFERENCES = new HashMap<>();

	static {
		// Most counts skip rows with isDeleted other than 0, so rows marked deleted do not hold
		// the entity. Teacher rows and DepartmentUser rows count whatever their state.
		REFERENCES.put(Campus.class, Arrays.asList(
				"select count(*) from Building where campusId = :id and isDeleted = 0",
				"select count(*) from Venue where campusId = :id and isDeleted = 0",
				"select count(*) from Department where campusId = :id and isDeleted = 0",
				"select count(*) from Teacher where campusId = :id"));
		REFERENCES.put(Building.class, Arrays.asList(
				"select count(*) from Venue where buildingId = :id and isDeleted = 0"));
		// The first count finds child departments, so a department with live sub-departments is
		// reported as in use.
		REFERENCES.put(Department.class, Arrays.asList(
				"select count(*) from Department where parentId = :id and isDeleted = 0",
				"select count(*) from Major where departmentId = :id and isDeleted = 0",
				"select count(*) from Venue where departmentId = :id and isDeleted = 0",
				"select count(*) from DepartmentUser where departmentId = :id",
				"select count(*) from Course where departmentId = :id and isDeleted = 0"));
	}

	private static EntityManager entityManager;

	@PersistenceContext
	public void setEntityManager(EntityManager entityManager) {
		QuoteExistUtils.entityManager = entityManager;
	}

	/**
	 * clazz, not the entity's runtime class, chooses the list of counts, so a subclass or proxy is
	 * looked up under the class passed.
	 */
	public static <T> boolean isExist(Object entity, Class<T> clazz) {
		if (entity == null) {
			return false;
		}
		// The id is read through the persistence unit's metadata, so the entity needs no
		// particular getter for it.
		Object id = entityManager.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity);
		for (String hql : REFERENCES.getOrDefault(clazz, Collections.emptyList())) {
			Number count = (Number) entityManager.createQuery(hql).setParameter("id", id).getSingleResult();
			// Stops at the first count above 0. For example, a campus with no buildings but 3
			// venues returns true after the second query.
			if (count.longValue() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Entities are map keys, so duplicates collapse into one entry and lookups rely on the
	 * entity's equals and hashCode. A null list gives an empty map, and a null element maps to
	 * false.
	 */
	public static <T> Map<T, Boolean> isExist(List<T> list, Class<T> clazz) {
		Map<T, Boolean> map = new HashMap<>();
		if (list != null) {
			for (T entity : list) {
				map.put(entity, isExist(entity, clazz));
			}
		}
		return map;
	}
}
