import java.awt.BorderLayout;
import java.io.File;
import javax.swing.*;

public class main {
  static final JTextArea consoleOutput = new JTextArea();
  static final JTextField consoleInput = new JTextField();
  static final JPanel consoleRow = new JPanel();

  public static void main( final String[] args ) throws Exception {
    SwingUtilities.invokeAndWait( () -> {
      final JPanel bottom = new JPanel( new BorderLayout() );
      bottom.add( consoleInput );
      bottom.add( consoleRow, BorderLayout.EAST );
      final JFrame frame = new JFrame( "Program" );
      frame.add( new JScrollPane( consoleOutput ) );
      frame.add( bottom, BorderLayout.SOUTH );
      frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
      frame.setSize( 640, 400 );
      frame.setVisible( true );
      new main$3().run();
    } );
  }

  static void setConsoleInput( final String text ) {
    consoleInput.setText( text );
  }

  static void consoleAddAskButton() {
    final JButton ask = new JButton( "Ask" );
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
    consoleRow.revalidate();
  }

  static Timer awtEvery( final JComponent component, final long delay, final Object action ) {
    return (Timer) new main$26( delay, delay, true, component, action ).get();
  }

  static int toInt( final long l ) {
    return (int) l;
  }

  static void bindTimerToComponent( final Timer timer, final JComponent component ) {
    if ( component.isShowing() ) timer.start();
    component.addHierarchyListener( e -> {
      if ( component.isShowing() ) timer.start();
      else timer.stop();
    } );
  }

  static String toM( final long bytes, final int decimals ) {
    return String.format( java.util.Locale.ROOT, "%." + decimals + "f", bytes / 1048576.0 );
  }

  static long fileSize( final File file ) {
    return file.length();
  }

  static File programFile( final String name ) {
    return new File( name );
  }

  static RuntimeException rethrow( final Exception e ) {
    return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException( e );
  }
}
