/*
 * Builds a ProductsResponse from a products reply by handing the whole JSON tree to a plain Gson
 * instance. It also walks the entries under data.results and parses each one into a tyre or
 * article model class chosen by its type string.
 */
package de.lanvivex.core.net.deserialize;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.lanvivex.core.models.api.response.ProductsResponse;
import de.lanvivex.core.models.product.LongArticle;
import de.lanvivex.core.models.product.LongTyre;
import de.lanvivex.core.models.product.ShortArticle;
import de.lanvivex.core.models.product.ShortTyre;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ProductsDeserializer implements JsonDeserializer<ProductsResponse> {

    @Override
    public ProductsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ArrayList data = new ArrayList<>();
        // The path data.results must be present. A missing key makes get return null and the
        // chained call throw, and a value of the wrong JSON kind makes Gson throw
        // IllegalStateException.
        JsonArray products = json.getAsJsonObject()
                .get("data")
                .getAsJsonObject()
                .get("results")
                .getAsJsonArray();
        // A fresh Gson has no adapter registered for ProductsResponse, so parsing through it does
        // not call back into this method.
        Gson gson = new Gson();
        ProductsResponse response = gson.fromJson(json, ProductsResponse.class);
        for (JsonElement element : products) {
            JsonObject unit = element.getAsJsonObject();
            // Every entry needs a type field holding a string; entries whose type matches none of
            // the four cases below are skipped.
            String type = unit.get("type").getAsString();
            switch (type) {
                case "tyre":
                    data.add(gson.fromJson(unit, LongTyre.class));
                    break;
                case "shortTyre":
                    data.add(gson.fromJson(unit, ShortTyre.class));
                    break;
                case "article":
                    data.add(gson.fromJson(unit, LongArticle.class));
                    break;
                case "shortArticle":
                    data.add(gson.fromJson(unit, ShortArticle.class));
            }
        }
        return response;
    }
}
