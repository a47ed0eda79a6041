/*
 * Pairs an object with an int tag, so a receiver can check the tag before casting value; both
 * fields are fixed at construction.
 */
package app.common;

/**
 * A value handed on with an int tag that says what it holds: 15 an input content source, 20 the
 * BookmarksFragment that a VerseAdapter removes rows from.
 */
public final class TaggedValue {
    public final Object value;
    public final int tag;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
