package tabs;

/**
 * Stand-in under another name: Material's TabLayout.Tab, of which the listeners read the position.
 */
public final class TabEntry {
    public final int position;

    public TabEntry(int position) {
        this.position = position;
    }
}
