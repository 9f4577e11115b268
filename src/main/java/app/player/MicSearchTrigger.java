/*
 * Runs as a coroutine step that opens the voice-search prompt at most once while the search field
 * is empty. b copies the captured values into a new instance bound to the given continuation, i
 * builds that copy and runs m with unit, and m does the check without suspending.
 */
package app.player;

public final class MicSearchTrigger extends c4.i_2 implements j4.e {
  public final J.e0_2 $micPromptShown$delegate;
  public final String $q;
  public final J.e0_2 $settings$delegate;
  public final J.e0_2 $text$delegate;
  public final boolean $typing;
  public final ToggleState $voice;

  public MicSearchTrigger(boolean typing, String q, J.e0_2 settingsDelegate, J.e0_2 micPromptShownDelegate, J.e0_2 textDelegate, ToggleState voice,
      a4.d_2 continuation) {
    super(2, continuation);
    this.$typing = typing;
    this.$q = q;
    this.$settings$delegate = settingsDelegate;
    this.$micPromptShown$delegate = micPromptShownDelegate;
    this.$text$delegate = textDelegate;
    this.$voice = voice;
  }

  @Override
  public final a4.d_2 b(a4.d_2 continuation, Object obj) {
    J.e0_2 mutableState = this.$text$delegate;
    return new MicSearchTrigger(this.$typing, this.$q, this.$settings$delegate, this.$micPromptShown$delegate, mutableState, this.$voice,
        continuation);
  }

  @Override
  public final Object i(Object obj, Object obj2) {
    return ((MicSearchTrigger) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
  }

  @Override
  public final Object m(Object obj) {
    com.google.android.gms.internal.cast.n_2.V(obj);
    // All five conditions must hold: voice search is enabled, the user is typing, the prompt has
    // not been shown yet, and both the query and the text state are empty.
    if (((SearchPrefs) this.$settings$delegate.getValue()).voice && this.$typing && !((Boolean) this.$micPromptShown$delegate.getValue()).booleanValue() && this.$q.length() == 0 && ((String) this.$text$delegate.getValue()).length() == 0) {
      // The flag is set before the prompt is invoked, so later runs of this step do nothing even
      // if the fields stay empty.
      this.$micPromptShown$delegate.setValue(Boolean.TRUE);
      ToggleState voice = this.$voice;
      UsageTracker.INSTANCE.count("mic.search");
      voice.settings.invoke();
    }
    return W3.n_2.a;
  }
}
