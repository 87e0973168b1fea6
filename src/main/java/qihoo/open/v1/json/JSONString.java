package qihoo.open.v1.json;

/**
The JSONString interface lets a class provide its own JSON text.
*/
public interface JSONString {
    /**
     * The <code>toJSONString</code> method allows a class to produce its own JSON 
     * serialization. 
     * 
     * @return A JSON text.
     */
    public String toJSONString();
}
