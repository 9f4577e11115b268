/*
 * Fills a LazyColumn with one row for each element of the captured list. Every row gets the same
 * ShowRowItem, which holds the layout helper, timer, index and count states, callback states,
 * coroutine scope, content function and database. The constructor only stores its arguments.
 * invoke receives the LazyListScope, builds ShowRowItem and registers list.size() items through
 * LazyListScope.e0. The state holders are the same objects the creator passed in, so a change
 * written through any of them is visible to that creator too.
 */
package app.player;

import java.util.List;

import J.MutableIntState;
import J.MutableLongState;
import J.MutableState;
import R.a_2;
import kotlin.Unit;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import j4.Function1;
import j4.Function2;
import k4.Intrinsics;
import t4.CoroutineScope;
import y.LazyListScope;

public final class LazyListContent5 implements Function1 {
    /**
     * The rows' source list; its size decides how many items invoke registers.
     */
    public final List items;
    public final boolean isTablet;
    public final Provider showRef;
    public final ResultStateHolder layoutHelper;
    public final SessionTimer sectionRef;
    public final MutableIntState selectedIndex;
    public final MutableIntState currentIndex;
    public final MutableState onSelect;
    public final MutableState onFocus;
    public final MutableState onRemove;
    public final MutableState onToggle;
    public final MutableState onPlay;
    public final MutableState onDownload;
    public final MutableState onRetry;
    public final MutableIntState rowIndex;
    public final MutableIntState listScroll;
    public final MutableState onChange;
    public final MutableState onCancel;
    public final MutableIntState lastIndex;
    public final MutableState showBadge;
    public final MutableLongState timeMs;
    public final MutableIntState pageIndex;
    public final MutableState onTap;
    public final MutableState onHold;
    public final MutableIntState rowCount;
    public final MutableIntState count;
    public final MutableState onClick;
    /**
     * A plain boolean fixed at construction, unlike rowCount, which is a state holder.
     */
    public final boolean showTitles;
    /**
     * Passed on to ShowRowItem after a cast to t4.v.
     */
    public final CoroutineScope scope;
    public final Function2 content;
    public final Function1 onSelectItem;
    /**
     * Passed through unchanged to the shared row content.
     */
    public final PlayerDatabase repository;
    public final MutableIntState selectedRow;
    public final MutableState onLongPress;
    public final MutableIntState focusedRow;
    public final MutableState focusedItem;

    /**
     * Parameter names often differ from field names: Focus goes to selectedIndex, Group to
     * currentIndex, ShowTitles to rowCount, Number to count, Episode to selectedRow and Play to
     * focusedRow. Changing the argument order therefore silently changes which state drives which
     * part of a row.
     */
    public LazyListContent5(List list, boolean isTablet, Provider provider, ResultStateHolder bookListHelper, SessionTimer sessionGroup, MutableIntState Focus, MutableIntState Group, MutableState onSelect, MutableState onFocus, MutableState onRemove, MutableState onToggle, MutableState onPlay, MutableState onDownload, MutableState onRetry, MutableIntState Index, MutableIntState Group2, MutableState onChange, MutableState onCancel, MutableIntState lastIndex, MutableState showChannelBadge, MutableLongState timeMs, MutableIntState gridCount, MutableState onTap, MutableState onHold, MutableIntState ShowTitles, MutableIntState Number, MutableState onClick, boolean showTitles, CoroutineScope scope, Function2 content, Function1 onSelectItem, PlayerDatabase playerDatabase, MutableIntState Episode, MutableState onLongPress, MutableIntState Play, MutableState focusedIndex) {
        this.items = list;
        this.isTablet = isTablet;
        this.showRef = provider;
        this.layoutHelper = bookListHelper;
        this.sectionRef = sessionGroup;
        this.selectedIndex = Focus;
        this.currentIndex = Group;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.onRemove = onRemove;
        this.onToggle = onToggle;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
        this.onRetry = onRetry;
        this.rowIndex = Index;
        this.listScroll = Group2;
        this.onChange = onChange;
        this.onCancel = onCancel;
        this.lastIndex = lastIndex;
        this.showBadge = showChannelBadge;
        this.timeMs = timeMs;
        this.pageIndex = gridCount;
        this.onTap = onTap;
        this.onHold = onHold;
        this.rowCount = ShowTitles;
        this.count = Number;
        this.onClick = onClick;
        this.showTitles = showTitles;
        this.scope = scope;
        this.content = content;
        this.onSelectItem = onSelectItem;
        this.repository = playerDatabase;
        this.selectedRow = Episode;
        this.onLongPress = onLongPress;
        this.focusedRow = Play;
        this.focusedItem = focusedIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope lazyColumn = (LazyListScope) arg;
        Intrinsics.e(lazyColumn, "$this$LazyColumn");
        List list = this.items;
        // The size is read once per run of this lambda; later changes to the list appear only when
        // the lambda runs again.
        int size = list.size();
        // Each holder is cast to the concrete type ShowRowItem takes: i0_2 for the int states,
        // e0_2 for the general states and j0_2 for timeMs. A holder of another class fails here
        // with ClassCastException.
        ShowRowItem itemContent = new ShowRowItem(list, this.isTablet, this.showRef, this.layoutHelper, this.sectionRef, (J.i0_2) this.selectedIndex, (J.i0_2) this.currentIndex, (J.e0_2) this.onSelect, (J.e0_2) this.onFocus, (J.e0_2) this.onRemove, (J.e0_2) this.onToggle, (J.e0_2) this.onPlay, (J.e0_2) this.onDownload, (J.e0_2) this.onRetry, (J.i0_2) this.rowIndex, (J.i0_2) this.listScroll, (J.e0_2) this.onChange, (J.e0_2) this.onCancel, (J.i0_2) this.lastIndex, (J.e0_2) this.showBadge, (J.j0_2) this.timeMs, (J.i0_2) this.pageIndex, (J.e0_2) this.onTap, (J.e0_2) this.onHold, (J.i0_2) this.rowCount, (J.i0_2) this.count, (J.e0_2) this.onClick, this.showTitles, (t4.v) this.scope, this.content, this.onSelectItem, this.repository, (J.i0_2) this.selectedRow, (J.e0_2) this.onLongPress, (J.i0_2) this.focusedRow, (J.e0_2) this.focusedItem);
        // Registers size items, all drawn through the same itemContent wrapped in R.a_2. An empty
        // list gives zero items and adds nothing else.
        LazyListScope.e0(lazyColumn, size, null, new a_2(itemContent, true, -116574261), 6);
        return Unit.INSTANCE;
    }
}
