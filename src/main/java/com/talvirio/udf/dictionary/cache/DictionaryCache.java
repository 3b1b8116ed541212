/*
 * Fills display fields on objects with values taken from dictionary entries. For each field
 * annotated with the Dictionary annotation whose code, parent code and target field are all
 * non-blank, it looks up the entry under the key parentCode_code in an in-memory map, falling back
 * to dictionaryBusiness.getByCode. It then copies the entry's property named by the source enum
 * into the object's field named by targetField. The list variant rebuilds the map before
 * processing, while the single-object variant uses the map as it stands. Reflection failures are
 * rethrown as BusinessException carrying the original message.
 */
package com.talvirio.udf.dictionary.cache;

import com.talvirio.component.exception.BusinessException;
import com.talvirio.metadata.enumeration.common.DictionaryField;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.dao.IDictionaryDao;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class DictionaryCache {
	@Resource
	private IDictionaryBusiness dictionaryBusiness;
	@Resource
	private IDictionaryDao dictionaryDao;
	
	/**
	 * Keyed by parent code, an underscore, then child code. For example, parent code SEX with
	 * child code 1 gives the key SEX_1. Only getDictionary fills it, and it clears the map first.
	 */
	private Map<String, Dictionary> dataMap = new ConcurrentHashMap<String, Dictionary>();

	/**
	 * Does not refresh dataMap, so it sees entries from the last list call or none at all, in
	 * which case every lookup goes through dictionaryBusiness.getByCode.
	 */
	public <T> void setCache(T obj,Class<T> clazz) {
		try{
			getAnnotationField(obj,clazz);
		}catch(Exception e){
			throw new BusinessException(e.getMessage());
		}
	}

	public <T> void setCache(List<T> list,Class<T> clazz) {
		// Rebuilt before the loop so lookups see the current entries; it runs even when the list
		// is null or empty.
		getDictionary();//初始化
		try{
			if(list!=null&&list.size()>0){
				for(T obj:list){
					getAnnotationField(obj,clazz);
				}
			}
		}catch(Exception e	){
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
	}
	
	// 获取特定注解字段的注解值
	private <T> void getAnnotationField(T obj,Class<T> clazz) throws IllegalArgumentException, IllegalAccessException{
		// getDeclaredFields returns only fields declared on clazz, so annotated fields inherited
		// from a superclass are ignored.
		Field[] fields = clazz.getDeclaredFields();
		List<SetDictionaryField> list = new ArrayList<SetDictionaryField>();
		for(Field field : fields){
			if(field.isAnnotationPresent(com.talvirio.component.annotation.Dictionary.class)){
				field.setAccessible(true);
				com.talvirio.component.annotation.Dictionary annotation = field.getAnnotation(com.talvirio.component.annotation.Dictionary.class);
				// 获取注解中的值
				String parentCode = annotation.code(); //父级编码
				String targetField = annotation.targetField();  //设置的属性
				DictionaryField source = annotation.source();  //来源属性
				// The annotated field must hold a String; any other type throws
				// ClassCastException, which the setCache methods wrap.
				String code = (String)field.get(obj); //获取值
				if(StringUtils.isNotBlank(code) 
						&& StringUtils.isNotBlank(parentCode) 
						&& StringUtils.isNotBlank(targetField)){
					
					SetDictionaryField set = new SetDictionaryField(parentCode, code, source, targetField);
					list.add(set);
				}
			}
		}
		// Every annotated field is read before any target field is written.
		setValueToObject(list,fields,obj); // 给注解元素赋值
	}
	
	// 给注解标注的元素赋值
	private void setValueToObject(List<SetDictionaryField> list,Field[] fields,Object obj) throws IllegalArgumentException, IllegalAccessException{
		for(SetDictionaryField fieldMessage : list){
			Dictionary dictionary = null;
			// With an empty map, the key lookup is skipped and the business call is used directly.
			if(dataMap.size()>0)
			   dictionary = dataMap.get(fieldMessage.getParentCode()+"_"+fieldMessage.getCode());
			if(dictionary == null){
			   dictionary = dictionaryBusiness.getByCode(fieldMessage.getParentCode(),fieldMessage.getCode());
			}
			
			if(dictionary!=null){
			   Field[] dicFields = dictionary.getClass().getDeclaredFields();
			   Field sourceField = null;
			   // 获取来源属性
			   for(Field field : dicFields){
				  // Matches the Dictionary property whose name equals the enum's value; if none
				  // matches, this field is left untouched.
				  if(field.getName().equals(fieldMessage.getSourceField().getValue())){
					 sourceField = field;
			      } 
			   }
			
			   if(sourceField!=null){
		           for(Field field : fields){
					  if(field.getName().equals(fieldMessage.getTargetField())){
						 field.setAccessible(true); //如果字段为私有，则设置其可访问
						 sourceField.setAccessible(true);
						 // Assigns the raw property value with no conversion, so the target
						 // field's type must accept it.
						 field.set(obj, sourceField.get(dictionary));
					  }
				   }
			   }
			}
		}
	}
	
	/**
	 * Top-level entries, with parentId 0, are never keys themselves. Each child is keyed by its
	 * parent's code plus its own code, and a child whose parent is absent from the list is
	 * skipped. The inner scan makes this quadratic in the number of entries.
	 */
	private void getDictionary(){
		List<Dictionary> list = dictionaryBusiness.getListAll();
		dataMap.clear();
		for(Dictionary bean : list){
			if(!bean.getParentId().equals("0")){
				Dictionary parent = null;
				for(Dictionary item : list){
				   if(bean.getParentId().equals(item.getDataDictionaryId())){
					  parent = item;
					  break;
				   }
				}
				if(parent!=null){
				   dataMap.put(parent.getCode()+"_"+bean.getCode(), bean);
				}
			}
		}
	}
	
	
}
