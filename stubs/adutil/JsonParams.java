// Stand-in for the ads SDK's JSON parameter writer: the ads SDK ships as an AAR only, which Maven puts on no class path.
package adutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParams {
    void writeParams(JsonWriter writer) throws IOException;
}
