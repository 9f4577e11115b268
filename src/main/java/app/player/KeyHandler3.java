/*
 * Handles key events for a grid-and-sidebar browsing screen by reading and writing the state
 * holders given to the constructor. The single method c tests modes in a fixed order: the blocking
 * guard (disabled, edit mode, settings or menu open), the visible search bar, keyboard focus,
 * Enter on a grid tile, the Menu key, color keys, and then plain navigation keys. Grid navigation
 * treats dataSource as rows of itemsPerRow tiles addressed by one flat selectedIndex, while the
 * sidebar moves sidebarIndex over categories. Back and Escape also clear
 * GuideManager.updatePending and bump GuideManager.generation. Each path returns a Boolean, TRUE
 * where it acted on the key.
 */
package app.player;

import android.view.KeyEvent;

import J.e0_2;
import J.i0_2;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.Iterator;
import java.util.List;

public final class KeyHandler3 implements j4.c_2 {
    /**
     * When false, c returns FALSE for every key before it reads any other state.
     */
    public final boolean enabled;
    public final ToggleState keyNavigator;
    /**
     * Tile count per grid row; c divides and takes remainders by it on the Down, Left and Right
     * paths, so a zero value throws ArithmeticException there.
     */
    public final int itemsPerRow;
    public final j4.a_2 clearSearch;
    public final e0_2 editMode;
    public final e0_2 isSettingsOpen;
    public final e0_2 isMenuOpen;
    public final e0_2 isSearchVisible;
    public final e0_2 isKeyboardFocused;
    /**
     * Flat position in dataSource: the row is index / itemsPerRow and the column is index %
     * itemsPerRow, so with 5 per row index 7 sits in row 1, column 2.
     */
    public final i0_2 selectedIndex;
    public final e0_2 isSidebarFocused;
    public final e0_2 currentCategory;
    public final e0_2 dataSource;
    /**
     * Set on the first Enter press over a tile and cleared when the matching type-1 event arrives;
     * with longPressHandled it tells a short press from a hold.
     */
    public final e0_2 enterPressed;
    public final e0_2 longPressHandled;
    public final PlayerDatabase database;
    public final Provider provider;
    public final e0_2 toggleResult;
    public final i0_2 toggleCount;
    public final j4.c_2 onOpen;
    public final i0_2 detailIndex;
    public final i0_2 detailPosition;
    public final e0_2 detailItem;
    /**
     * Highlighted entry in categories while the sidebar has focus; the Up, Down and page keys
     * clamp it to the list bounds.
     */
    public final i0_2 sidebarIndex;
    public final e0_2 categories;
    public final e0_2 sortState;
    public final e0_2 languageState;
    /**
     * Receives the single letter or digit typed while browsing, which also switches the category
     * to "*search".
     */
    public final e0_2 searchQuery;

    public KeyHandler3(boolean enabled, ToggleState keyNavigator, int itemsPerRow, j4.a_2 clearSearch, e0_2 editMode, e0_2 isSettingsOpen, e0_2 isMenuOpen, e0_2 isSearchVisible, e0_2 isKeyboardFocused, i0_2 selectedIndex, e0_2 isSidebarFocused, e0_2 currentCategory, e0_2 dataSource, e0_2 enterPressed, e0_2 longPressHandled, PlayerDatabase database, Provider provider, e0_2 toggleResult, i0_2 toggleCount, j4.c_2 onOpen, i0_2 detailIndex, i0_2 detailPosition, e0_2 detailItem, i0_2 sidebarIndex, e0_2 categories, e0_2 sortState, e0_2 languageState, e0_2 searchQuery) {
        this.enabled = enabled;
        this.keyNavigator = keyNavigator;
        this.itemsPerRow = itemsPerRow;
        this.clearSearch = clearSearch;
        this.editMode = editMode;
        this.isSettingsOpen = isSettingsOpen;
        this.isMenuOpen = isMenuOpen;
        this.isSearchVisible = isSearchVisible;
        this.isKeyboardFocused = isKeyboardFocused;
        this.selectedIndex = selectedIndex;
        this.isSidebarFocused = isSidebarFocused;
        this.currentCategory = currentCategory;
        this.dataSource = dataSource;
        this.enterPressed = enterPressed;
        this.longPressHandled = longPressHandled;
        this.database = database;
        this.provider = provider;
        this.toggleResult = toggleResult;
        this.toggleCount = toggleCount;
        this.onOpen = onOpen;
        this.detailIndex = detailIndex;
        this.detailPosition = detailPosition;
        this.detailItem = detailItem;
        this.sidebarIndex = sidebarIndex;
        this.categories = categories;
        this.sortState = sortState;
        this.languageState = languageState;
        this.searchQuery = searchQuery;
    }

    /**
     * Takes the wrapper whose field a holds the KeyEvent and returns TRUE or FALSE. Because the
     * checks run in a fixed priority, a mode matched earlier hides every later branch for the same
     * event.
     */
    @Override // j4.c_2
    public final Object c(Object obj) {
        m0.b_2 keyInput = (m0.b_2) obj;
        KeyEvent keyEvent = keyInput.a;
        k4.h_2.e(keyEvent, "e");
        // Edit mode, open settings or an open menu stop all handling here with FALSE.
        if (!this.enabled || CategoryStore.isSelected(this.editMode) || ((Boolean) this.isSettingsOpen.getValue()).booleanValue() || ((Boolean) this.isMenuOpen.getValue()).booleanValue()) {
            return Boolean.FALSE;
        }
        int keyCode = keyEvent.getKeyCode();
        // While the search bar is visible, every event returns TRUE, and events failing the type-2
        // check do nothing else.
        if (CategoryStore.readFlag(this.isSearchVisible)) {
            if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
                return Boolean.TRUE;
            }
            // Keycode 4 is Back: it hides the bar and resets GuideManager's pending flag and
            // generation.
            if (keyCode == 4) {
                this.isSearchVisible.setValue(Boolean.FALSE);
                if (keyEvent.getKeyCode() == 4) {
                    GuideManager.updatePending = false;
                    GuideManager.generation++;
                }
            } else if (keyCode != 20 && keyCode != 111) {
                if (keyCode != 21) {
                    // Center (23) and Enter (66) call keyNavigator.settings once per press,
                    // ignoring auto-repeats; other keys are absorbed with TRUE.
                    if (keyCode == 23 || keyCode == 66) {
                        if (keyEvent.getRepeatCount() == 0) {
                            this.keyNavigator.settings.invoke();
                        }
                    }
                    return Boolean.TRUE;
                }
                this.isSearchVisible.setValue(Boolean.FALSE);
                this.isKeyboardFocused.setValue(Boolean.TRUE);
            } else {
                this.isSearchVisible.setValue(Boolean.FALSE);
            }
            return Boolean.TRUE;
        }
        // With the keyboard focused, only Down, Back or Escape passing the type-2 check are taken:
        // they drop keyboard focus and reset the grid selection to 0, and anything else returns
        // FALSE.
        if (((Boolean) this.isKeyboardFocused.getValue()).booleanValue()) {
            if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2) || !X3.o_2.X(new Integer[]{20, 4, 111}).contains(Integer.valueOf(keyEvent.getKeyCode()))) {
                return Boolean.FALSE;
            }
            this.isKeyboardFocused.setValue(Boolean.FALSE);
            CategoryStore.selectIndex(this.selectedIndex, 0);
            // Back additionally resets GuideManager, as it does on the search bar.
            if (keyEvent.getKeyCode() == 4) {
                GuideManager.updatePending = false;
                GuideManager.generation++;
            }
            return Boolean.TRUE;
        }
        int keyCode2 = keyEvent.getKeyCode();
        boolean sidebarFocused = ((Boolean) this.isSidebarFocused.getValue()).booleanValue();
        // Enter on the grid is handled here unless the category is "*search" with an empty list;
        // that case falls through to the switch below, where Enter focuses the keyboard.
        if (!sidebarFocused && (keyCode2 == 23 || keyCode2 == 66) && (!k4.h_2.a((String) this.currentCategory.getValue(), "*search") || !((List) this.dataSource.getValue()).isEmpty())) {
            if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
                // The first press arms enterPressed and clears longPressHandled. Auto-repeats then
                // count up, and once the repeat count reaches 3 the tile's list membership is
                // toggled a single time, after which longPressHandled blocks further toggles.
                if (keyEvent.getRepeatCount() == 0) {
                    this.enterPressed.setValue(Boolean.TRUE);
                    this.longPressHandled.setValue(Boolean.FALSE);
                } else if (!((Boolean) this.longPressHandled.getValue()).booleanValue() && keyEvent.getRepeatCount() >= 3) {
                    this.longPressHandled.setValue(Boolean.TRUE);
                    Tile tile = (Tile) X3.n_2.t0(this.selectedIndex.e(), (List) this.dataSource.getValue());
                    if (tile != null) {
                        CategoryStore.toggleMyList(tile, this.provider, this.database, this.toggleResult, this.toggleCount);
                    }
                }
            } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 1) && ((Boolean) this.enterPressed.getValue()).booleanValue()) {
                this.enterPressed.setValue(Boolean.FALSE);
                if (!((Boolean) this.longPressHandled.getValue()).booleanValue()) {
                    Tile tile2 = (Tile) X3.n_2.t0(this.selectedIndex.e(), (List) this.dataSource.getValue());
                    if (tile2 != null) {
                        // A release after a hold of at least 900 ms counts as a long press
                        if (keyEvent.getAction() != 1 || keyEvent.getDownTime() <= 0 || keyEvent.getEventTime() - keyEvent.getDownTime() < 900) {
                            // Example: down at 1000 ms and release at 1500 ms gives 500 < 900, so
                            // the tile opens through PlaybackUtils.updateStatus; release at 2000
                            // ms gives 1000, so it is toggled instead. An event whose action is
                            // not 1, or that has no down time, always opens.
                            PlaybackUtils.updateStatus(tile2, this.detailItem, this.detailIndex, this.detailPosition, this.onOpen);
                        } else {
                            CategoryStore.toggleMyList(tile2, this.provider, this.database, this.toggleResult, this.toggleCount);
                        }
                    }
                }
            }
            return Boolean.TRUE;
        }
        // Menu (82) toggles the selected tile's list membership when the grid has focus, and is
        // taken with TRUE even from the sidebar.
        if (keyCode2 == 82 && a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
            if (!((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                Tile tile3 = (Tile) X3.n_2.t0(this.selectedIndex.e(), (List) this.dataSource.getValue());
                if (tile3 != null) {
                    CategoryStore.toggleMyList(tile3, this.provider, this.database, this.toggleResult, this.toggleCount);
                }
            }
            return Boolean.TRUE;
        }
        List labels = GuideLogic.settingLabels;
        // Null means the keycode has no color, so the event continues to the navigation keys.
        ColorKey colorKey = GuideLogic.colorForKey(keyCode2);
        if (colorKey != null) {
            // Repeats and events failing the type-2 check act on nothing: they return TRUE for
            // every color except blue, which returns FALSE.
            if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2) || keyEvent.getRepeatCount() > 0) {
                return colorKey != ColorKey.BLUE;
            }
            // The color's menu action for the LIST section is chosen by ordinal: 1 toggles the
            // selected grid tile, 5 opens settings, and any other ordinal returns FALSE.
            int ordinal = GuideLogic.menuForColor(colorKey, ContentSection.LIST).ordinal();
            if (ordinal == 1) {
                if (!((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                    Tile tile4 = (Tile) X3.n_2.t0(this.selectedIndex.e(), (List) this.dataSource.getValue());
                    if (tile4 != null) {
                        CategoryStore.toggleMyList(tile4, this.provider, this.database, this.toggleResult, this.toggleCount);
                    }
                }
            } else {
                if (ordinal != 5) {
                    return Boolean.FALSE;
                }
                this.isSettingsOpen.setValue(Boolean.TRUE);
            }
            return Boolean.TRUE;
        }
        // Remaining events that fail the type-2 check are taken only for Center (23) and Enter
        // (66).
        if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
            return X3.o_2.X(new Integer[]{23, 66}).contains(Integer.valueOf(keyCode2));
        }
        int keyCode3 = keyEvent.getKeyCode();
        // Back (4) and Escape (111) skip the switch and run the block after it.
        if (keyCode3 != 4 && keyCode3 != 111) {
            switch (keyCode3) {
                // Up: in the sidebar, step back one entry, stopping at 0. In the grid, move one
                // row up, so index 7 with 5 per row becomes 2. From the top row of "*search", open
                // the search bar when keyNavigator.enabled is set.
                case 19:
                    if (((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                        CategoryStore.setIntValue(this.sidebarIndex, Math.max(0, this.sidebarIndex.e() - 1));
                    } else if (this.selectedIndex.e() >= this.itemsPerRow) {
                        CategoryStore.selectIndex(this.selectedIndex, this.selectedIndex.e() - this.itemsPerRow);
                    } else if (k4.h_2.a((String) this.currentCategory.getValue(), "*search") && this.keyNavigator.enabled) {
                        this.isSearchVisible.setValue(Boolean.TRUE);
                    }
                    break;
                case 20:
                    if (!((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                        // Down moves one row if that tile exists, otherwise it jumps to the last
                        // tile when that tile lies on a later row. With 12 tiles and 5 per row,
                        // index 6 goes to 11, index 8 (row 1, last row 2) also goes to 11, and
                        // index 11 stays.
                        if (this.selectedIndex.e() + this.itemsPerRow < ((List) this.dataSource.getValue()).size()) {
                            CategoryStore.selectIndex(this.selectedIndex, this.selectedIndex.e() + this.itemsPerRow);
                        } else if (this.selectedIndex.e() / this.itemsPerRow < (((List) this.dataSource.getValue()).size() - 1) / this.itemsPerRow) {
                            CategoryStore.selectIndex(this.selectedIndex, ((List) this.dataSource.getValue()).size() - 1);
                        }
                    } else {
                        // In the sidebar the next entry is taken, capped at the last category
                        // index.
                        int next = this.sidebarIndex.e() + 1;
                        int size = ((List) this.categories.getValue()).size() - 1;
                        if (next <= size) {
                            size = next;
                        }
                        CategoryStore.setIntValue(this.sidebarIndex, size);
                    }
                    break;
                case 21:
                    if (!((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                        // Left moves one tile left unless the tile is in column 0 or the grid is
                        // empty; then focus passes to the sidebar, highlighting the entry whose
                        // key equals currentCategory, or entry 0 when none matches.
                        if (this.selectedIndex.e() % this.itemsPerRow != 0 && !((List) this.dataSource.getValue()).isEmpty()) {
                            CategoryStore.selectIndex(this.selectedIndex, this.selectedIndex.e() - 1);
                        } else {
                            this.isSidebarFocused.setValue(Boolean.TRUE);
                            Iterator it = ((List) this.categories.getValue()).iterator();
                            int index = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (k4.h_2.a(((GroupItem) it.next()).key, (String) this.currentCategory.getValue())) {
                                    break;
                                }
                                index++;
                            }
                            CategoryStore.setIntValue(this.sidebarIndex, index < 0 ? 0 : index);
                        }
                    } else if (keyEvent.getRepeatCount() == 0) {
                        this.clearSearch.d();
                    }
                    break;
                case 22:
                    if (!((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                        // Right moves one tile only within the row and the list: with 5 per row,
                        // index 4 stays, since 5 % 5 is 0.
                        if (this.selectedIndex.e() + 1 < ((List) this.dataSource.getValue()).size() && (this.selectedIndex.e() + 1) % this.itemsPerRow != 0) {
                            CategoryStore.selectIndex(this.selectedIndex, this.selectedIndex.e() + 1);
                        }
                    } else {
                        // Right inside the sidebar applies the highlighted entry through
                        // onSettingSelected, then decides below whether the sidebar keeps focus.
                        GroupItem channelInfo = (GroupItem) X3.n_2.t0(this.sidebarIndex.e(), (List) this.categories.getValue());
                        if (channelInfo != null) {
                            CategoryStore.onSettingSelected(this.provider, this.categories, this.isSettingsOpen, this.isMenuOpen, this.sortState, this.languageState, this.editMode, this.currentCategory, this.selectedIndex, channelInfo.key);
                        }
                        // The sidebar keeps focus while a picker is open or on the sort and language entries
                        boolean keepFocus;
                        if (!((Boolean) this.editMode.getValue()).booleanValue()) {
                            GroupItem current = (GroupItem) X3.n_2.t0(this.sidebarIndex.e(), (List) this.categories.getValue());
                            String currentKey = current != null ? current.key : null;
                            keepFocus = k4.h_2.a(currentKey, "*sort") || k4.h_2.a(currentKey, "*lang");
                        } else {
                            keepFocus = true;
                        }
                        // Writing false here hands focus to the grid.
                        this.isSidebarFocused.setValue(Boolean.valueOf(keepFocus));
                    }
                    break;
                case 23:
                case 66:
                    // Center or Enter act only on the first press. In the sidebar they select the
                    // entry as Right does, and choosing "*search" also focuses the keyboard.
                    if (keyEvent.getRepeatCount() == 0) {
                        if (((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                            GroupItem channelInfo2 = (GroupItem) X3.n_2.t0(this.sidebarIndex.e(), (List) this.categories.getValue());
                            if (channelInfo2 != null) {
                                String str = channelInfo2.key;
                                CategoryStore.onSettingSelected(this.provider, this.categories, this.isSettingsOpen, this.isMenuOpen, this.sortState, this.languageState, this.editMode, this.currentCategory, this.selectedIndex, str);
                                if (k4.h_2.a(str, "*search")) {
                                    this.isKeyboardFocused.setValue(Boolean.TRUE);
                                }
                            }
                            boolean keepFocus;
                            if (!((Boolean) this.editMode.getValue()).booleanValue()) {
                                GroupItem current = (GroupItem) X3.n_2.t0(this.sidebarIndex.e(), (List) this.categories.getValue());
                                String currentKey = current != null ? current.key : null;
                                keepFocus = k4.h_2.a(currentKey, "*sort") || k4.h_2.a(currentKey, "*lang");
                            } else {
                                keepFocus = true;
                            }
                            this.isSidebarFocused.setValue(Boolean.valueOf(keepFocus));
                        } else if (k4.h_2.a((String) this.currentCategory.getValue(), "*search") && ((List) this.dataSource.getValue()).isEmpty()) {
                            this.isKeyboardFocused.setValue(Boolean.TRUE);
                        }
                    }
                    break;
                case 92:
                case 166:
                    // Page Up (92) and Channel Up (166) jump back 8 sidebar entries or 3 grid
                    // rows, clamped at 0: with 5 per row, index 17 goes to 2 and index 12 goes to
                    // 0.
                    if (((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                        int previous = this.sidebarIndex.e() - 8;
                        CategoryStore.setIntValue(this.sidebarIndex, previous < 0 ? 0 : previous);
                    } else {
                        int previous = this.selectedIndex.e() - this.itemsPerRow * 3;
                        CategoryStore.selectIndex(this.selectedIndex, previous < 0 ? 0 : previous);
                    }
                    break;
                case 93:
                case 167:
                    // Page Down (93) and Channel Down (167) jump forward 8 sidebar entries or 3
                    // grid rows, clamped at the last index; an empty grid clamps to 0.
                    if (((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
                        int next = this.sidebarIndex.e() + 8;
                        int last = ((List) this.categories.getValue()).size() - 1;
                        CategoryStore.setIntValue(this.sidebarIndex, next > last ? last : next);
                    } else {
                        int next = this.itemsPerRow * 3 + this.selectedIndex.e();
                        int last = ((List) this.dataSource.getValue()).size() - 1;
                        if (last < 0) {
                            last = 0;
                        }
                        CategoryStore.selectIndex(this.selectedIndex, next > last ? last : next);
                    }
                    break;
                default:
                    // Any other key that produces a letter or digit starts a search with that
                    // character: the category becomes "*search", the selection resets, and focus
                    // moves to the keyboard. Other keys return FALSE.
                    char unicodeChar = (char) keyEvent.getUnicodeChar();
                    if (Character.isLetterOrDigit(unicodeChar)) {
                        String typed = String.valueOf(unicodeChar);
                        this.searchQuery.setValue(typed);
                        this.currentCategory.setValue("*search");
                        CategoryStore.selectIndex(this.selectedIndex, 0);
                        this.isSidebarFocused.setValue(Boolean.FALSE);
                        this.isKeyboardFocused.setValue(Boolean.TRUE);
                        break;
                    } else {
                        return Boolean.FALSE;
                    }
            }
            return Boolean.TRUE;
        }
        // Back or Escape resets GuideManager. It then moves focus from the grid to the sidebar on
        // the current category (entry 0 if that category is not listed), or calls clearSearch when
        // the sidebar already has focus.
        GuideManager.updatePending = false;
        GuideManager.generation++;
        if (!((Boolean) this.isSidebarFocused.getValue()).booleanValue()) {
            this.isSidebarFocused.setValue(Boolean.TRUE);
            Iterator it = ((List) this.categories.getValue()).iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (k4.h_2.a(((GroupItem) it.next()).key, (String) this.currentCategory.getValue())) {
                    break;
                }
                index++;
            }
            if (index < 0) {
                index = 0;
            }
            CategoryStore.setIntValue(this.sidebarIndex, index);
        } else {
            this.clearSearch.d();
        }
        return Boolean.TRUE;
    }
}
