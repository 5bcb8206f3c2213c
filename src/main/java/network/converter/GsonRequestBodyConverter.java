/*
 * Serializes a value into an in-memory request body. The TypeAdapter writes it through a
 * JsonWriter and a UTF-8 writer into a Buffer, whose bytes become a ByteString tagged with the
 * JSON media type. Each call uses a fresh buffer, so no state carries over between calls.
 */
package network.converter;

import app.io.Buffer;
import app.io.ByteString;
import app.io.OutputStreamAdapter;

import httpclient.BodyConverter;

import java.io.EOFException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import json.Gson;
import json.TypeAdapter;

import app.network.body.BufferRequestBody;
import app.network.body.MediaType;

import stream.JsonWriter;

public final class GsonRequestBodyConverter<T> implements BodyConverter {

    /**
     * Parsed once for the class and attached to every body produced.
     */
    public static final MediaType MEDIA_TYPE;

    public static final Charset UTF_8;

    public final Gson gson;

    public final TypeAdapter<T> adapter;

    static {
        MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override // httpclient.BodyConverter
    public final Object convert(Object value) {
        Buffer buffer = new Buffer();
        // OutputStreamAdapter lets the character writer feed the Buffer, encoding the text as
        // UTF-8.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new OutputStreamAdapter(buffer), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, (T) value);
        // Closed before the buffer is read, so that the written text has reached the buffer.
        jsonWriter.close();
        Object empty = ByteString.EMPTY;
        try {
            // Lets the compiler accept the EOFException handler below.
            if (false) {
                throw (EOFException) null;
            }
            // Reads all buffer.size bytes into a ByteString and wraps it with MEDIA_TYPE.
            return new BufferRequestBody(MEDIA_TYPE, new ByteString(buffer.readByteArray(buffer.size)));
        } catch (EOFException e) {
            // An EOFException here would mean the buffer held fewer bytes than its size. It
            // becomes an AssertionError, which is unchecked.
            throw new AssertionError(e);
        }
    }
}
