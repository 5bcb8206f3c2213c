/*
 * Supplies body converters that share one Gson. Each call wraps the given Type in a TypeToken and
 * asks Gson for a matching TypeAdapter.
 */
package network.converter;

import com.google.android.gms.internal.ads.jv;

import httpclient.BodyConverter;
import httpclient.RestClient;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.network.body.StreamingBody;
import json.Gson;
import reflection.TypeToken;

public final class GsonConverterFactory extends BodyConverter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override // httpclient.BodyConverter.Factory
    public final BodyConverter requestBodyConverter(Type type) {
        TypeToken<?> typeToken = new TypeToken<>(type);
        Gson gson = this.gson;
        return new GsonRequestBodyConverter(gson, gson.getAdapter(typeToken));
    }

    @Override // httpclient.BodyConverter.Factory
    public final BodyConverter<StreamingBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RestClient restClient) {
        TypeToken<?> typeToken = new TypeToken<>(type);
        Gson gson = this.gson;
        return new jv(gson, 7, gson.getAdapter(typeToken));
    }
}
