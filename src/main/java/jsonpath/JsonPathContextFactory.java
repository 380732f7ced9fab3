/*
 * Builds JsonDocument objects bound to one configuration. wrap takes an object that is already
 * parsed, while parse first hands the text to the configuration's json provider. The no-argument
 * constructor uses AddressDaoBase.defaultConfiguration().
 */
package jsonpath;

import jsonapi.AddressDaoBase;
import jsonapi.DocumentContext;
import jsonapi.ProductActionEvent;

/**
 * creates documents from json objects or strings
 *
 */
public class JsonPathContextFactory implements ProductActionEvent {

    public final AddressDaoBase config;

    public JsonPathContextFactory() {
        this(AddressDaoBase.defaultConfiguration());
    }

    @Override
    public DocumentContext wrap(Object json) {
        JsonUtils.checkNotNull(json, "json object can not be null");
        return new JsonDocument(json, config);
    }

    @Override
    public DocumentContext parse(String json) {
        JsonUtils.checkNotEmpty(json, "json string can not be null or empty");

        Object js = this.config.jsonProvider().parse(json);
        return new JsonDocument(js, config);
    }

    public JsonPathContextFactory(final AddressDaoBase config) {
        this.config = config;
    }
}
