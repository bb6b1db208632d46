package com.nh.qianniu.Model.okGo.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Static wrappers that route every call through one shared Gson instance.
 */
public class Convert {
    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * Holder class: the Gson is built when GsonHolder is first touched, and the JVM's class
     * initialisation makes that happen once even across threads.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * Deserializes the specified Json into an object of the specified class. Not suitable for
     * generic types; use {@link #fromJson(String, Type)} for those.
     *
     * @param <T>   the type of the desired object
     * @param json  the string from which the object is to be deserialized
     * @param clazz the class of T
     * @return an object of type T from the string
     * @throws JsonSyntaxException if json is not a valid representation for an object of type clazz
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        // Gson returns null for a null or empty string rather than throwing.
        return create().fromJson(json, clazz);
    }

    /**
     * Deserializes the specified Json into an object of the specified Type. Useful if the
     * specified object is a generic type.
     *
     * @param <T>  the type of the desired object
     * @param json the string from which the object is to be deserialized
     * @param type the specific genericized type
     * @return an object of type T from the string
     */
    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    /**
     * Reads the next JSON value from {@code json} and converts it to a Java object of {@code type}.
     * This method does <strong>not</strong> close the reader.
     *
     * @param <T>  the type of the desired object
     * @param json the reader positioned at the value to read
     * @param type the type of the desired object
     * @return an object of type T
     * @throws JsonIOException     if there was a problem reading from the reader
     * @throws JsonSyntaxException if the reader is not positioned at the start of a JSON value
     */
    public static <T> T fromJson(JsonReader json, Type type) throws JsonIOException, JsonSyntaxException {
        // The caller owns the reader and must close it; JsonConvert passes a reader over the
        // OkHttp response body, which OkGo is then relied on to close.
        return create().fromJson(json, type);
    }

    /**
     * Deserializes the Json read from the specified reader into an object of the specified class.
     * Not suitable for generic types; use {@link #fromJson(Reader, Type)} for those.
     *
     * @param <T>   the type of the desired object
     * @param json  the reader producing the Json from which the object is to be deserialized.
     * @param clazz the class of T
     * @return an object of type T from the json. Returns {@code null} if {@code json} is at EOF.
     * @throws JsonIOException     if there was a problem reading from the Reader
     * @throws JsonSyntaxException if json is not a valid representation for an object of type
     */
    public static <T> T fromJson(Reader json, Class<T> clazz) throws JsonSyntaxException, JsonIOException {
        // With a Class argument, generic parameters of clazz are erased, so a List field comes
        // back with Gson's default element types.
        return create().fromJson(json, clazz);
    }

    /**
     * Deserializes the Json read from the specified reader into an object of the specified type.
     * Useful if the specified object is a generic type.
     *
     * @param <T>  the type of the desired object
     * @param json the reader producing Json from which the object is to be deserialized
     * @param type the specific genericized type
     * @return an object of type T from the json. Returns {@code null} if {@code json} is at EOF.
     * @throws JsonIOException     if there was a problem reading from the Reader
     * @throws JsonSyntaxException if json is not a valid representation for an object of type type
     */
    public static <T> T fromJson(Reader json, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, type);
    }

    /**
     * Serializes the specified object into its equivalent Json representation. Generic type
     * information of the object itself is lost; use {@link #toJson(Object, Type)} for generic
     * objects.
     *
     * @param src the object for which Json representation is to be created
     * @return Json representation of src.
     */
    public static String toJson(Object src) {
        // Uses the runtime class of src, so a generic wrapper like BaseResponse of some type is
        // written without its type argument.
        return create().toJson(src);
    }

    /**
     * Serializes the specified object, including those of generic types, into its equivalent Json
     * representation.
     *
     * @param src  the object for which JSON representation is to be created
     * @param type the specific genericized type of src
     * @return Json representation of src
     */
    public static String toJson(Object src, Type type) {
        return create().toJson(src, type);
    }
}
