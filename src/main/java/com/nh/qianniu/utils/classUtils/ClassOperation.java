/*
 * Logs the values of an object's own declared fields by calling their public getters through
 * reflection. For each field it builds the getter name "get" plus the field name with its first
 * letter capitalised. It then compares the field's generic type string with String, Integer,
 * Short, Double, Boolean, Date or "T", and on a match invokes the getter and logs the value with
 * Logger.e. Fields of primitive or other types are skipped. The try wraps the whole loop, so the
 * first missing or failing getter stops the logging of every later field.
 */
package com.nh.qianniu.utils.classUtils;

import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * 类操作
 */

public class ClassOperation<T> {
    /**
     * getDeclaredFields returns the class's own fields, private and static ones included, but no
     * inherited ones.
     */
    private static Field[] getArray(Object o) {
        return o.getClass().getDeclaredFields();
    }
    public void reflectTest(Object o){
        Field[] arr = getArray(o);
        try {
            for (int i = 0; i < arr.length; i++) {
                String name = arr[i].getName();
                // Example: "userName" becomes "UserName", so the getter looked up is
                // "getUserName"; Boolean fields are also read through "get", not "is".
                String getName = name.substring(0, 1).toUpperCase() + name.substring(1);
                // A class-typed field gives a string like "class java.lang.String", a field typed
                // by a type variable gives its name such as "T", and an int field gives "int",
                // which matches no branch.
                String type = arr[i].getGenericType().toString();//获取属性的类型

                if (type.equals("class java.lang.String")) { //如果type是类类型，则前面包含   class ，后面跟类名
                    // getMethod finds only public methods, inherited ones included; a missing
                    // getter throws NoSuchMethodException.
                    Method m = o.getClass().getMethod("get" + getName);
                    String bk = (String) m.invoke(o); //调用getter方法获取属性值
                    if (bk != null) {
                        Logger.e("属性值为：" + bk);
                    }
                }

                if (type.equals("class java.lang.Integer")) {
                    Method m = o.getClass().getMethod("get" + getName);
                    Integer bk = (Integer) m.invoke(o);
                    Logger.e("数据类型为：Integer");
                    if (bk != null) {
                        Logger.e("属性值为：" + bk);
                    }
                }
                if (type.equals("class java.lang.Short")) {
                    Method m = o.getClass().getMethod("get" + getName);
                    Short bk = (Short) m.invoke(o);
                    Logger.e("数据类型为：Short");
                    if (bk != null) {
                        Logger.e("属性值为：" + bk);
                    }
                }

                if (type.equals("class java.lang.Double")) {
                    Method m = o.getClass().getMethod("get" + getName);
                    Double bk = (Double) m.invoke(o);
                    Logger.e("数据类型为：Double");
                    if (bk != null) {
                        Logger.e("属性值为：" + bk);
                    }
                }

                if (type.equals("class java.lang.Boolean")) {
                    Method m = o.getClass().getMethod("get" + getName);
                    Boolean bk = (Boolean) m.invoke(o);
                    Logger.e("数据类型为：Boolean");
                    if (bk != null) {
                        Logger.e("属性值为：" + bk);
                    }
                }

                if (type.equals("class java.util.Date")) {
                    Method m = o.getClass().getMethod("get" + getName);
                    Date bk = (Date) m.invoke(o);
                    Logger.e("数据类型为：Date");
                    if (bk != null) {
                        Logger.e("属性值为：" + bk);
                    }
                }

                // Matches fields that o's class declares with a type variable named T, whatever
                // that variable is bound to.
                if(type.equals("T"))
                {
                    Method m=o.getClass().getMethod("get"+getName);
                    Object bk=m.invoke(o);
                    Logger.e("数据类型为：T");
                    if(bk != null)
                    {
                        Logger.e("属性值为："+bk);
                    }

                }

            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
