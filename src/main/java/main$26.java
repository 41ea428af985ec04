import javax.swing.JComponent;
import javax.swing.Timer;

class main$26 {
  private final long delay;
  private final long firstDelay;
  private final boolean repeats;
  private final JComponent component;
  private final Object action;

  main$26( final long delay, final long firstDelay, final boolean repeats, final JComponent component, final Object action ) {
    this.delay = delay;
    this.firstDelay = firstDelay;
    this.repeats = repeats;
    this.component = component;
    this.action = action;
  }

  // Builds a Swing timer running the action, tied to the component's lifetime.
  Object get() {
    try {
      // Swing's Timer takes int milliseconds, so the long delays are narrowed through main.toInt;
      // the listener gets both this holder and the action.
      final Timer timer = new Timer( main.toInt( this.delay ), new main$26$1( this, this.action ) );
      // The first firing waits firstDelay, and later firings wait delay, so the two can differ.
      timer.setInitialDelay( main.toInt( this.firstDelay ) );
      timer.setRepeats( this.repeats );
      main.bindTimerToComponent( timer, this.component );
      return timer;
    } catch ( Exception e ) {
      // Any failure while building the timer leaves through main.rethrow instead of returning.
      throw main.rethrow( e );
    }
  }

  public String toString() {
    return "Timer timer = new Timer(toInt(delay), actionListener {\n      pcall {\n        if ...";
  }
}
