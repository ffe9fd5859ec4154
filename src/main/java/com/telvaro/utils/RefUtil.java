/*
 * Reflection helpers that read and write fields, call methods and build objects by name. They
 * swallow every exception and report failure as 0, null, false or Boolean.FALSE. Most of them walk
 * from the given class up the superclass chain until a lookup succeeds, so a name resolves on the
 * nearest class that declares it.
 */
package com.telvaro.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public class RefUtil {
	
	//获取一个静态INT 常量
	public static int getStaticIntValue(Class<?> clazss, String paramString) {
		int i = 0;
		try {
			// getField sees only public fields, inherited ones included, and getInt(null) needs a
			// static one. Any failure returns 0, which looks the same as a constant whose value is
			// 0.
			Field localField = clazss.getField(paramString);
			i = localField.getInt(null);
			return i;
		} catch (Exception localException) {
		}
		return i;
	}
	
	//调用一个对象的某个方法
	public static Object invoke(Object paramObject, String paramString,
			Class<?>[] paramArrayOfClass, Object[] paramArrayOfObject) {
		Class<?> localClass = paramObject.getClass();
		try {
			// Only public methods are found. An exception thrown by the target also ends in null,
			// the same as a missing method or a void one.
			Method localMethod = localClass.getMethod(paramString, paramArrayOfClass);
			return localMethod.invoke(paramObject, paramArrayOfObject);
		} catch (Exception localException) {
		}
		return null;
	}
	
	//设置一个对象的某个属性值
	public static boolean setFiled(Object paramObject, String name, Object obj) {
		Class<?> localClass = paramObject.getClass();
		boolean ret = false;
		Field localField = null;
		// Once getDeclaredField succeeds, the loop ends even if set then fails, for example when a
		// String goes into an int field. The result is then false, with no search further up.
		while (localField == null && localClass != null) {
			try {
				localField = localClass.getDeclaredField(name);
				localField.setAccessible(true);
				localField.set(paramObject, obj);
				ret = true;
			} catch (Exception e) {
				localClass = localClass.getSuperclass();
			}
		}
		return ret;
	}
	
	//获取一个对象的某个属性值
	public static Object getField(Object paramObject, String name) {
		Class<?> localClass = paramObject.getClass();
		Object obj = null;
		Field localField = null;
		while (localField == null && localClass != null) {
			try {
				// Null comes back both when no class in the chain declares the field and when its
				// value is null.
				localField = localClass.getDeclaredField(name);
				localField.setAccessible(true);
				obj = localField.get(paramObject);
			} catch (Exception e) {
				localClass = localClass.getSuperclass();
			}
		}
		return obj;
	}
	
	//获取一个类的某个静态属性值
	public static Object getField(Class<?> localClass, String name) {
		Object obj = null;
		Field localField = null;
		while (localField == null && localClass != null) {
			try {
				localField = localClass.getDeclaredField(name);
				localField.setAccessible(true);
				// get(null) on an instance field throws, which ends the loop with null.
				obj = localField.get(null);
			} catch (Exception e) {
				localClass = localClass.getSuperclass();
			}
		}
		return obj;
	}
	
	//按类名获取一个类的某个静态属性值
	public static Object getField(String className, String name) {
		Object obj = null;
		Field localField = null;
		Class<?> localClass = null;
		try {
			localClass = Class.forName(className);
		} catch (ClassNotFoundException e1) {
		}
		while (localField == null && localClass != null) {
			try {
				localField = localClass.getDeclaredField(name);
				localField.setAccessible(true);
				obj = localField.get(null);
			} catch (Exception e) {
				localClass = localClass.getSuperclass();
			}
		}
		return obj;
	}
	
	//按类名获取某个方法并调用一次
	public static Object invoke(String className, Object obj, String name, Object... params) {
		Object ret = null;
		Method localMethod = null;
		Class<?> localClass = null;
		try {
			localClass = Class.forName(className);
		} catch (ClassNotFoundException e1) {
		}
		
		Class<?>[] argsClass = null;
	    if (params != null) {
	    	argsClass = new Class[params.length];
	    	for(int i = 0; i < params.length; ++i) {
	    		// Parameter types come from runtime classes, so getMethod needs an exact match.
	    		// Passing 5 looks for a method taking Integer, not int, and a null argument leaves
	    		// a null entry.
	    		argsClass[i] = params[i] == null ? null : params[i].getClass();
	    	}
        }
		while (localMethod == null && localClass != null) {
			try {
				localMethod = localClass.getMethod(name, argsClass);
				localMethod.setAccessible(true);
				// If the found method throws, localMethod is already set, so the loop stops and
				// null is returned.
				ret = localMethod.invoke(obj, params);
				break;
			} catch (Exception e) {
				localClass = localClass.getSuperclass();
			}
		}
		return ret;
	}
		
	//获取一个类的某个方法并调用一次
	public static Object invoke(Class<?> localClass, Object obj, String name, Object... params) {
		Object ret = null;
		Class<?> argsClass[] = null;
		Method localMethod = null;
	    if (params != null) {
	    	argsClass = new Class[params.length];
	    	for(int i = 0; i < params.length; ++i) {
	    		argsClass[i] = params[i] == null ? null : params[i].getClass();
	    	}
        }
		while (localMethod == null && localClass != null) {
			try {
				localMethod = localClass.getMethod(name, argsClass);
				localMethod.setAccessible(true);
				ret = localMethod.invoke(obj, params);
				break;
			} catch (Exception e) {
				localClass = localClass.getSuperclass();
			}
		}
		
		return ret;
	}
	
	//从对象中取出属性类型小于double的，统一转成double
	public static double getDouble(Object value, String name) {
		// Only Integer, Long, Float, Short and Byte are widened, so Integer 7 gives 7.0. Any other
		// type, Double included, gives 0.0, as does a missing field.
		double dObj = 0d;
		Object v = RefUtil.getField(value, name);
		if (v == null) {
			return dObj;
		} else if (v instanceof Integer) {
			dObj = (Integer)v;
		} else if (v instanceof Long) {
			dObj = (Long)v;
		} else if (v instanceof Float) {
			dObj = (Float)v;
		} else if (v instanceof Short) {
			dObj = (Short)v;
		} else if (v instanceof Byte) {
			dObj = (Byte)v;
		}
		
		return dObj;
	}
	
	//获取一个类的一个新实例，失败时返回false
	public static Object newInstance(Class<?> localClass, Object... params) {
		Object ret = null;
		Constructor<?> localConstructor = null;
		Class<?>[] argsClass = null;
		if (params != null) {
	    	argsClass = new Class[params.length];
	    	for(int i = 0; i < params.length; ++i) {
	    		argsClass[i] = params[i].getClass();
	    	}
        }
		while (localConstructor == null && localClass != null) {
			try {
				// Constructors aren't inherited, so once the class itself fails, the search moves
				// to its superclass and can return an instance of that superclass.
				localConstructor = localClass.getConstructor(argsClass);
				localConstructor.setAccessible(true);
				ret = localConstructor.newInstance(params);
				return ret;
			} catch (Exception e) {
				localClass = localClass.getSuperclass();
			}
		}
		// Failure returns Boolean.FALSE, not null, so callers must test the result's type.
		return false;
	}
	//按类名获取一个类的一个新实例，失败时返回false
	public static Object newInstance(String className, Object... params) {
		Object ret = null;
		Constructor<?> localConstructor = null;
		Class<?> localClass = null;
		try {
			// An unknown class name leaves localClass null, which skips the loop and returns
			// false.
			localClass = Class.forName(className);
		} catch (ClassNotFoundException e1) {
		}
		Class<?>[] argsClass = null;
		if (params != null) {
	    	argsClass = new Class[params.length];
	    	for(int i = 0; i < params.length; ++i) {
	    		argsClass[i] = params[i] == null ? null : params[i].getClass();
	    	}
        }
		while (localConstructor == null && localClass != null) {
			try {
				localConstructor = localClass.getConstructor(argsClass);
				localConstructor.setAccessible(true);
				ret = localConstructor.newInstance(params);
				return ret;
			} catch (Exception e) {
				localClass = localClass.getSuperclass();
			}
		}
		return false;
	}
	
}
