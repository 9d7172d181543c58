/*
 * Holds one keyset serializer reference that is set at construction.
 */
package app.keyset;

public final class KeysetParserHolder {

    public final KeysetSerializer parser;

    public KeysetParserHolder(KeysetSerializer parser) {
        this.parser = parser;
    }
}
