/*
 * Static JSON helpers built around one Gson instance, created at class load with the adapters
 * listed by GsonTypeAdapters, that convert between Gson trees, org.json objects, strings and model
 * classes. Copies are made by serializing to JSON and parsing back into a class. Failure handling
 * differs by method: fromJsonString, fromReader, parseList, toJsonObject, toJsonArray, toJsonList,
 * toJsonElement and the toJson overloads log and return null, while fromJson(String),
 * fromJsonType, parseJson and the JsonBody and AnalyticsEvent overloads of fromJson let Gson's
 * exceptions reach the caller.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import android.util.Pair;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static final Gson gson;


    /**
     * Round-trips obj through JSON, so the result is a new instance holding only what Gson
     * serializes, and a parse failure yields null through fromJsonString.
     */
    public static <T> T convertObject(T obj , Class<T> classType ){
        String jsonString =  gson.toJson(obj);
        return fromJsonString(jsonString,classType);
    }


    /** convertObject under the name the quick-nav presenter calls it by. */
    public static <T> T getCopy(T obj, Class<T> classType) {
        return convertObject(obj, classType);
    }

    public static <T> List<T> convertList(List<T> list , Class<T> classType ){
        if(list==null){
            return null;
        }
        // Iterates a snapshot copy, so changes made to the source list during the loop do not
        // affect it.
        List<T> listCopy=new CopyOnWriteArrayList<>(list);
        List<T> newList = new ArrayList<>();
        for(T obj : listCopy ){
            T result = convertObject(obj,classType);
            // When parsing as classType gave null for a non-null element, the element is retried
            // with its own runtime class; null elements stay null because Gson writes them as
            // "null" and reads that back as null.
            if(result==null && obj!=null){
                result = (T) gson.fromJson(gson.toJson(obj),obj.getClass());
            }
            newList.add(result);
        }
        return newList;
    }

    public static <T > T fromReader(Reader reader , Class<T> vClass){
        try{
            return gson.fromJson(reader,vClass);
        }catch(Exception|Error e){
            Logger.logException(e);
            return null;
        }
    }

    public static <T> T fromJsonString(String json , Class<T> vClass){
        try {
            return gson.fromJson(json,vClass);
        }catch(Exception|Error e){
            Logger.logException(e);
            return null;
        }
    }

    public static <T> List<T> parseList(String json , Class<T> itemClass){
        // A null string is treated as a caller error and throws, while malformed JSON is logged
        // and gives null.
        if(json==null){
            throw new IllegalArgumentException("Object list can not be null");
        }
        List<T> list=null;
        try{
            // Builds List<itemClass> at runtime so that elements are read as itemClass instead of
            // Gson's default maps.
            Type type = TypeToken.getParameterized(List.class,itemClass).getType();
            list=gson.fromJson(new StringReader(json),type);
        }catch (Exception | Error e) {
            Logger.logException(e);
        }
        return list;
    }

    public static JSONObject toJsonObject(String json){
        JSONObject obj=null;
        try {
            obj=new JSONObject(json);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        return obj;
    }

    public static JSONArray toJsonArray(Object o){
        if(o==null){
            throw new IllegalArgumentException("Object can not be null");
        }
        JSONArray array=null;
        try {
            String json = gson.toJson(o);
            // Only a JSON array parses here; a value that serializes to a JSON object makes
            // JSONArray throw, and that is logged and gives null.
            array=new JSONArray(json);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return array;
    }


    public static <T> String toJsonList(List<T> list){
            if(list==null){
                throw new IllegalArgumentException("Object list can not be null");
            }
        String json=null;
        try {
            Type type = new TypeToken<List<T>>() {}.getType();
            json= gson.toJson(list,type);
        } catch (Exception|Error e) {
            Logger.logException(e);
        }
        return json;
    }

    public static JsonElement toJsonElement(Object o){
        if(o==null){
            throw new IllegalArgumentException("Object can not be null");
        }
        JsonElement array=null;
        try {
            array = (JsonElement) (gson.toJsonTree(o));
        } catch (Exception|Error e) {
            Logger.logException(e);
        }
        return array;
    }

    public static String toJson(Object o){
        if(o==null){
            throw new IllegalArgumentException("Object can not be null");
        }
        String json=null;
        try{
            // Serializes with the runtime class of o, so fields declared on a subclass are
            // included.
            json = toJson(o,o.getClass());
        }catch (Exception e) {
            Logger.logException(e);
        }
        return json;
    }

    public static String toJson(Object o, Type t){
        if(o==null){
            throw new IllegalArgumentException("Object can not be null");
        }
        String json=null;
        try{
            json = gson.toJson(o,t);
        }catch (Exception e) {
            Logger.logException(e);
        }
        return json;
    }

    /**
     * Unlike fromJsonString, a malformed string throws JsonSyntaxException to the caller.
     */
    public static <T> T fromJson(String json, Class<T> vClass) throws JsonSyntaxException {
        return gson.fromJson(json,vClass);
    }

    /** Reads an event's key/values as the given model; null for a null event. */
    public static <T> T fromJson(JsonBody body, Class<T> vClass) {
        return body == null ? null : gson.fromJson(body.toString(), vClass);
    }

    public static <T> T fromJson(AnalyticsEvent event, Class<T> vClass) {
        // Depends on the event's toString producing JSON text.
        return event == null ? null : gson.fromJson(event.toString(), vClass);
    }

    public static <T> T fromJsonType(String json, Type type) throws JsonSyntaxException {
        return gson.fromJson(json,type);
    }

    public static JsonElement toJsonTree(Object object){
        return gson.toJsonTree(object);
    }

    static {
        // Runs once at class load, before any method can use gson; a null adapter list leaves a
        // plain Gson.
        GsonBuilder builder=new GsonBuilder();
        List<Pair<Type,Object>> adapters = GsonTypeAdapters.INSTANCE.getAdapters();
        if(adapters!=null){
            for(Pair<Type,Object> pair : adapters){
                builder.registerTypeAdapter(pair.first,pair.second);
            }
        }
        gson=builder.create();
    }

    public static <T> T fromJson(JsonElement element, Class<T> vClass){
        return fromJsonElement(element, vClass);
    }

    public static <T> T fromJsonElement(JsonElement element, Class<T> vClass){
        // Re-serializes the element to text and parses it through fromJsonString, so failures
        // become null instead of exceptions.
        return element==null? null : fromJsonString(element.toString(), vClass);
    }

    public static <T> T fromJsonElement(AnalyticsEvent event, Class<T> vClass){
        return event==null? null : fromJsonString(event.toString(), vClass);
    }

    public static <T> T fromJsonObject(JSONObject object, Class<T> vClass){
        return object==null ? null : fromJsonString(object.toString(), vClass);
    }

    public static <T> T parseJson(String json, Class<T> vClass){
        return gson.fromJson(json, vClass);
    }

    public static <T> T parseJsonObject(JSONObject object, Class<T> vClass){
        // object must be non-null; its string form is parsed by parseJson, which throws on bad
        // input.
        return parseJson(object.toString(), vClass);
    }
}
