/*
 * Parses JSON text from the toll web service into Gson trees and entity lists. GetPostePeages and
 * getTypeVehCat each parse a reply string, read contentHttp.code only for logging, and return the
 * top-level "response" member as a JsonArray. GetListPostePeages then turns such an array into
 * FieldEntity objects. validatePeage works on an org.json object instead: it returns null for an
 * error reply and otherwise the re-serialized "response" object. Each of these methods works only
 * on its argument, so calls can be made in any order on one instance.
 */
package rdc.cfc.mwallet.controller.peage;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.controller.peage.async.Peage;
import rdc.cfc.mwallet.entities.peage.Categorievehicule;
import rdc.cfc.mwallet.entities.peage.TransactionPeageAdapter;
import rdc.cfc.mwallet.entities.peage.Transactionpeage;
import rdc.cfc.mwallet.entities.peage.Typevehicule;
import rdc.cfc.mwallet.model.FieldEntity;

public class PeageController implements IPeage {

    JsonParser parser;
    GsonBuilder gsonBuilder;
    ArrayList<Categorievehicule> typeVehicule;



    /**
     * Input order is kept and an empty array gives an empty list. Each element must be a JSON
     * object with a numeric "id" and a string "description": a missing member makes get return
     * null, so getAsLong or getAsString throws a NullPointerException, and a non-object element
     * makes getAsJsonObject throw IllegalStateException.
     */
    public ArrayList<FieldEntity> GetListPostePeages(JsonArray data) {
        ArrayList<FieldEntity> list_fields_postes =new  ArrayList<FieldEntity>();

        Iterator it=data.iterator();

        while (it.hasNext()) {
            JsonElement _fieldEntiy = (JsonElement) it.next();

            FieldEntity field = new FieldEntity();

            field.setId(_fieldEntiy.getAsJsonObject().get("id").getAsLong());
            field.setDescription(_fieldEntiy.getAsJsonObject().get("description").getAsString());

            list_fields_postes.add(field);
            Log.d("json",field.toString());
        }


        return list_fields_postes;
    }


    /**
     * Returns a new empty list whatever data holds.
     */
    public ArrayList<Categorievehicule> getCatVehicule(JsonArray data) {
        ArrayList<Categorievehicule> list_veh_cat =new  ArrayList<Categorievehicule>();

        data.iterator();

        return list_veh_cat;
    }


    public JsonArray GetPostePeages(String json) {
        Log.d("jsonstring",json);

        // The reply must be a JSON object with a "contentHttp" object holding "code". If either is
        // missing, get returns null and the chained call throws NullPointerException.
        JsonElement jsonElement = new JsonParser().parse(new StringReader(json));
        JsonElement code = jsonElement.getAsJsonObject().get("contentHttp").getAsJsonObject().get("code");
        if (code.toString() == "200") {
            JsonElement response = jsonElement.getAsJsonObject().get("response");
        }
        // "response" must be a JSON array or getAsJsonArray throws IllegalStateException. The
        // array is returned regardless of the code value, which only appears in the log.
        JsonElement response = jsonElement.getAsJsonObject().get("response");
        Log.d("json",response.getAsJsonArray().toString() + "\n" + code.toString());
        return response.getAsJsonArray();
    }

    public JsonArray getTypeVehCat(String json) {
        Log.d("dadada",json);

        // Same parsing path as GetPostePeages: "contentHttp.code" must exist and "response" must
        // be a JSON array, else an exception reaches the caller.
        JsonElement jsonElement = new JsonParser().parse(new StringReader(json));
        JsonElement code = jsonElement.getAsJsonObject().get("contentHttp").getAsJsonObject().get("code");
        if (code.toString() == "200") {
            JsonElement response = jsonElement.getAsJsonObject().get("response");
        }
        JsonElement response = jsonElement.getAsJsonObject().get("response");
        Log.d("json",response.getAsJsonArray().toString() + "\n" + code.toString());
        return response.getAsJsonArray();
    }

    public String validatePeage(JSONObject json) throws JSONException {
        Log.d("cc", json.toString());
        // isNull is true both for an absent key and for JSON null, so a reply with no "error"
        // falls through to the "response" check. For example, {"error":"KO","errorCode":"E1"} logs
        // the code and description and returns null.
        if (!json.isNull("error") && json.get("error").toString().equals("KO")) {

            JSONObject object = json;

            Log.e("error code", object.optString("errorCode"));
            Log.e("error descriprion", object.optString("errorDescription"));

            Log.e("loanding data tarif", "chargement données");
            return null;
        }
        if (!json.isNull("response")) {
            // The text of "response" is parsed again as a JSON object and re-serialized. Text that
            // does not describe an object throws JSONException to the caller, and a reply with
            // neither error nor response returns null.
            JSONObject object = new JSONObject(json.getString("response"));
            Log.d("meli", object.toString());
            return object.toString();
        }
        return null;
    }
    @Override
    public ArrayList<Categorievehicule> getCategorievehicules() {
        return null;
    }

    @Override
    public ArrayList<Typevehicule> getTypevehicules(Categorievehicule categorievehicule) {
        return null;
    }

    @Override
    public ArrayList<TransactionPeageAdapter> setPeage(Transactionpeage transactionpeage) {
        return null;
    }

    public void execute(Peage.PeageNotifyListener peageNotifyListener) {

    }
}
