package chips;

import com.google.android.material.chip.ChipGroup;

/**
 * Stand-in under another name: Material's ChipGroup.OnCheckedChangeListener.
 */
public interface CheckedChipListener extends ChipGroup.OnCheckedChangeListener {
}
