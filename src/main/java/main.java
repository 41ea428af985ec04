/*
 * Builds a small Swing console window with a scrolling output area, an input field, and a row of
 * controls to the input's right. Once the frame is shown, ConsoleSetup pre-fills the input, adds
 * an Ask button that copies the input into the output, and adds a label that BrainSizeRefresh
 * fills with the size of web.structure in megabytes. The periodic refresh goes through awtEvery
 * and TimerBuilder, which wrap the action in a TimerListener and start or stop the timer as its
 * component appears or disappears. The three static component fields are shared by every helper.
 */
import java.awt.BorderLayout;
import java.awt.event.*;
import java.io.File;
import javax.swing.*;

public class main {
  static final JTextArea consoleOutput = new JTextArea();
  static final JTextField consoleInput = new JTextField();
  /**
   * Uses JPanel's default flow layout, so components added through addToConsole line up in call
   * order.
   */
  static final JPanel consoleRow = new JPanel();

  /**
   * The frame is built inside invokeAndWait, so main returns only after the window and
   * ConsoleSetup's controls exist. An exception thrown in the block reaches the caller wrapped by
   * invokeAndWait.
   */
  public static void main( final String[] args ) throws Exception {
    SwingUtilities.invokeAndWait( () -> {
      final JPanel bottom = new JPanel( new BorderLayout() );
      // With no constraint, the input takes BorderLayout's center and stretches, while consoleRow
      // keeps its preferred width to the east.
      bottom.add( consoleInput );
      bottom.add( consoleRow, BorderLayout.EAST );
      final JFrame frame = new JFrame( "Program" );
      frame.add( new JScrollPane( consoleOutput ) );
      frame.add( bottom, BorderLayout.SOUTH );
      frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
      frame.setSize( 640, 400 );
      frame.setVisible( true );
      new ConsoleSetup().run();
    } );
  }

  static void setConsoleInput( final String text ) {
    consoleInput.setText( text );
  }

  static void consoleAddAskButton() {
    final JButton ask = new JButton( "Ask" );
    // Each click appends the current input plus a newline and leaves the input unchanged, so
    // repeated clicks repeat the line.
    ask.addActionListener( e -> consoleOutput.append( consoleInput.getText() + "\n" ) );
    addToConsole( ask );
  }

  static void focusConsole() {
    consoleInput.requestFocus();
  }

  static JLabel jRightAlignedLabel() {
    return new JLabel( "", SwingConstants.RIGHT );
  }

  static void addToConsole( final JComponent component ) {
    consoleRow.add( component );
    // revalidate lays the row out again, so a component added after the frame is visible still
    // appears.
    consoleRow.revalidate();
  }

  /**
   * One delay serves as both the first and the repeat interval, and the timer always repeats.
   */
  static Timer awtEvery( final JComponent component, final long delay, final Object action ) {
    return (Timer) new TimerBuilder( delay, delay, true, component, action ).get();
  }

  /**
   * A plain narrowing cast, so values beyond int range wrap; for example, 4294967296 becomes 0.
   */
  static int toInt( final long l ) {
    return (int) l;
  }

  /**
   * Starts the timer at once if the component is already on screen, then follows every hierarchy
   * change: showing starts it, and hiding or removal stops it. Each call adds another listener.
   */
  static void bindTimerToComponent( final Timer timer, final JComponent component ) {
    if ( component.isShowing() ) timer.start();
    component.addHierarchyListener( e -> {
      if ( component.isShowing() ) timer.start();
      else timer.stop();
    } );
  }

  static String toM( final long bytes, final int decimals ) {
    // Divides by 1048576 bytes per MB, and Locale.ROOT keeps the separator a dot; 1572864 bytes
    // with one decimal gives 1.5.
    return String.format( java.util.Locale.ROOT, "%." + decimals + "f", bytes / 1048576.0 );
  }

  static long fileSize( final File file ) {
    // File.length returns 0 for a missing file, so a missing file shows 0.0MB.
    return file.length();
  }

  static File programFile( final String name ) {
    return new File( name );
  }

  /**
   * Returned rather than thrown so callers can write throw rethrow(e). Unchecked exceptions pass
   * through as they are, and checked ones are wrapped.
   */
  static RuntimeException rethrow( final Exception e ) {
    return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException( e );
  }

  static class ConsoleSetup implements Runnable {
    public void run() {
      try {
        main.setConsoleInput( "What is Gunnar number 500?" );
        // The button is added before the label, so it sits at index 0 of consoleRow.
        main.consoleAddAskButton();
        main.focusConsole();
        final JLabel lblBrainSize = main.jRightAlignedLabel();
        main.addToConsole( lblBrainSize );
        // Passing the label in along with the 1000 ms interval refreshes the brain-size text once
        // per second.
        main.awtEvery( lblBrainSize, 1000L, new BrainSizeRefresh( this, lblBrainSize ) );
      } catch ( Exception e ) {
        throw main.rethrow( e );
      }
    }

    public String toString() {
      return "setConsoleInput(\"What is Gunnar number 500?\");\n    consoleAddAskButton();\n    fo...";
    }
  }

  static class BrainSizeRefresh implements Runnable {
    final ConsoleSetup outer;
    private final JLabel lblBrainSize;

    BrainSizeRefresh( final ConsoleSetup outer, final JLabel lblBrainSize ) {
      this.outer = outer;
      this.lblBrainSize = lblBrainSize;
    }

    public void run() {
      try {
        // Re-reads the size of web.structure on every run, so the label follows changes to the file.
        this.lblBrainSize.setText( "Brain Size: " + main.toM( main.fileSize( main.programFile( "web.structure" ) ), 1 ) + "MB" );
      } catch ( Exception e ) {
        throw main.rethrow( e );
      }
    }

    public String toString() {
      return "lblBrainSize.setText(\"Brain Size: \" + toM(fileSize(programFile(\"web.structure\"))...";
    }
  }

  /**
   * Holds the timer settings until get builds the timer, so the builder is used once per timer.
   */
  static class TimerBuilder {
    private final long delay;
    private final long firstDelay;
    private final boolean repeats;
    private final JComponent component;
    private final Object action;

    TimerBuilder( final long delay, final long firstDelay, final boolean repeats, final JComponent component, final Object action ) {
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
        final Timer timer = new Timer( main.toInt( this.delay ), new TimerListener( this, this.action ) );
        // The first firing waits firstDelay, and later firings wait delay, so the two can differ.
        timer.setInitialDelay( main.toInt( this.firstDelay ) );
        timer.setRepeats( this.repeats );
        // Binding comes last, so a timer started at once already has its initial delay and repeat
        // flag set.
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

  static class TimerListener implements ActionListener {
    final TimerBuilder outer;
    private final Object action;

    TimerListener( final TimerBuilder outer, final Object action ) {
      this.outer = outer;
      this.action = action;
    }

    /**
     * Casts the stored action to Runnable on every tick. An Exception from the cast or from the
     * action is printed and swallowed, so the timer keeps firing; Errors are not caught.
     */
    public void actionPerformed( final ActionEvent e ) {
      try {
        ( (Runnable) this.action ).run();
      } catch ( Exception ex ) {
        ex.printStackTrace();
      }
    }
  }
}
