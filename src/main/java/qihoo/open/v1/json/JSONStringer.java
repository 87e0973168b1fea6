package qihoo.open.v1.json;

import java.io.StringWriter;

import org.json.JSONWriter;

/**
 * A JSONStringer is a JSONWriter that writes its JSON text into a string.
 */
public class JSONStringer extends JSONWriter {
    /**
     * Make a fresh JSONStringer. It can be used to build one JSON text.
     */
    public JSONStringer() {
        // Backed by a StringWriter so toString can read the text back.
        super(new StringWriter());
    }

    /**
     * Return the JSON text, or <code>null</code> if the JSON text has not
     * been completed.
     * 
     * @return The JSON text.
     */
    @Override
	public String toString() {
        // Only mode 'd' yields text. In any other state this returns null, so callers must check.
        return this.mode == 'd' ? this.writer.toString() : null;
    }
}
