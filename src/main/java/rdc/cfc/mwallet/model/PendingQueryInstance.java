/*
 * Carries a queued request, with its tag, type, version and pending objects, to and from a JSON
 * string using Gson. Objects can be collected one by one in a list; getSerializedObject then moves
 * them into the array form before writing, and getInstance rebuilds an instance from that string.
 */
package rdc.cfc.mwallet.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PendingQueryInstance implements Serializable {
    private String tag;
    private Boolean isOrActivityFragment;
    private Integer type;
    private Object[] objectsPending;
    private Integer version;
    private List<Object> objectList = new ArrayList<>();

    public PendingQueryInstance(String tag, Boolean isOrActivityFragment, Integer type, Object[] objectsPending, Integer version) {
        this();
        this.tag = tag;
        this.isOrActivityFragment = isOrActivityFragment;
        this.type = type;
        this.objectsPending = objectsPending;
        this.version = version;
    }

    public PendingQueryInstance() {}

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Boolean isOrActivityFragment() {
        return isOrActivityFragment;
    }

    public void setIsOrActivityFragment(Boolean isOrActivityFragment) {
        this.isOrActivityFragment = isOrActivityFragment;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Object[] getObjectsPending() {
        return objectsPending;
    }

    public void setObjectsPending(Object[] objectsPending) {
        this.objectsPending = objectsPending;
    }

    /**
     * Does nothing once getSerializedObject has moved the list into the array and set it to null,
     * so any later additions are dropped.
     */
    public void addObjectsPending(Object objectPending) {
        if(objectList != null) objectList.add(objectPending);
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getSerializedObject() {
        // Converts only when no array was set and the list holds items; if an array was already
        // given, the listed objects stay in the list and are written as their own field.
        if (objectsPending == null && !objectList.isEmpty()) {
            objectsPending = objectList.toArray();
            objectList = null;
        }
        return (new Gson()).toJson(this);
    }

    @SuppressWarnings("unchecked")
    public static PendingQueryInstance getInstance(String serializedObject) {
        return (new Gson()).fromJson(serializedObject, new TypeToken<PendingQueryInstance>(){}.getType());
    }
}
