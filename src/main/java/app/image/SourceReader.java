/*
 * Reads a source into a String through m_2.b, passing one options object shared by every call.
 */
package app.image;

import app.image3.l_2;
import app.image3.m_2;

import z6.r_2;

public abstract class SourceReader {
    public static final l_2.c_2 defaultOptions = new l_2.c_2(null);

    public static final String readString(r_2 source) {
        return (String) m_2.b(source, defaultOptions);
    }
}
