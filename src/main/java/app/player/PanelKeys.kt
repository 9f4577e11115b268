package app.player

/**
 * The main screen's handler for the panel keys (Search, Guide, Settings: GuideLogic.keyToMenu);
 * true when it opened the panel. MainActivity.dispatchKeyEvent offers it the keys the views
 * declined; null while no screen handles panels.
 */
@Volatile
var panelKeyHandler: ((PanelMode) -> Boolean)? = null
