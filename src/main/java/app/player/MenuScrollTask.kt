package app.player

import J.e0_2
import J.i0_2

/**
 * Scrolls the group list to the selected group, keeping up to three rows above it in view.
 */
internal suspend fun menuScroll(
    scrollService: y.z_2,
    menuState: e0_2<ViewMode>,
    currentDate: i0_2,
    groupList: e0_2<List<GroupItem>>,
    searchText: e0_2<String>,
) {
    if (menuState.value != ViewMode.MENU ||
        currentDate.e() != tvTabIndex
    ) return
    // Step back three rows so up to three groups show above the match: index 5 scrolls to 2, index
    // 1 to 0.
    val localIndex =
        groupList.value
            .indexOfFirst { it.key == searchText.value }
            .takeIf { it >= 0 }
            ?.let { visibleIndex -> maxOf(0, visibleIndex - 3) }
            ?: return
    y.z_2.j(scrollService, localIndex)
}
