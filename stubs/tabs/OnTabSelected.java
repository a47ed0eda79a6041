package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in under another name: Material's TabLayout.OnTabSelectedListener, handing the selected
 * tab on as a TabEntry. Unselect and reselect do nothing.
 */
public interface OnTabSelected extends TabLayout.OnTabSelectedListener {
    void onTabSelected(TabEntry tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new TabEntry(tab.getPosition()));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
