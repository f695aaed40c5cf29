/*
 * Lets an object stream itself into a JsonWriter, passing write failures on as IOException.
 */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeToJson(JsonWriter jsonWriter) throws IOException;
}
