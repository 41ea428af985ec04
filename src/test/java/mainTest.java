/*
 * Drives the console through its static fields and helpers. One test starts main and clicks Ask,
 * one checks the size label against a file resized on disk, and one watches a timer follow its
 * label's visibility. The first and third tests open real windows.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.RandomAccessFile;
import javax.swing.*;
import org.junit.Test;

public class mainTest {
  @Test
  public void consoleAsksTheQuestion() throws Exception {
    main.main( new String[ 0 ] );
    // These checks run on the event thread because main built the components there.
    SwingUtilities.invokeAndWait( () -> {
      assertEquals( "What is Gunnar number 500?", main.consoleInput.getText() );
      ( (JButton) main.consoleRow.getComponent( 0 ) ).doClick();
      assertEquals( "What is Gunnar number 500?\n", main.consoleOutput.getText() );
    } );
  }

  @Test
  public void brainSizeFollowsTheFile() throws Exception {
    final File file = new File( "web.structure" );
    final JLabel label = new JLabel();
    final Runnable refresh = new main.BrainSizeRefresh( new main.ConsoleSetup(), label );
    try ( RandomAccessFile data = new RandomAccessFile( file, "rw" ) ) {
      // 1572864 is 1.5 × 1048576, giving 1.5MB; 3145728 later gives 3.0MB.
      data.setLength( 1572864 );
      refresh.run();
      assertEquals( "Brain Size: 1.5MB", label.getText() );
      data.setLength( 3145728 );
      refresh.run();
      assertEquals( "Brain Size: 3.0MB", label.getText() );
    }
    // After the delete, File.length reports 0, giving 0.0MB.
    file.delete();
    refresh.run();
    assertEquals( "Brain Size: 0.0MB", label.getText() );
  }

  @Test
  public void timerRunsWhileItsComponentShows() throws Exception {
    SwingUtilities.invokeAndWait( () -> {
      final JFrame frame = new JFrame();
      final JLabel label = new JLabel();
      frame.add( label );
      // The action throws so that the direct listener call below shows TimerListener swallowing
      // it.
      final Timer timer = main.awtEvery( label, 1000L, (Runnable) () -> { throw new IllegalStateException(); } );
      // The label is not showing until the frame is visible, so binding left the timer stopped.
      assertFalse( timer.isRunning() );
      frame.setVisible( true );
      assertTrue( timer.isRunning() );
      frame.setVisible( false );
      assertFalse( timer.isRunning() );
      timer.getActionListeners()[ 0 ].actionPerformed( null );
      frame.dispose();
    } );
  }
}
