import javax.swing.JLabel;

class main$3 implements Runnable {
  public void run() {
    try {
      main.setConsoleInput( "What is Gunnar number 500?" );
      main.consoleAddAskButton();
      main.focusConsole();
      final JLabel lblBrainSize = main.jRightAlignedLabel();
      main.addToConsole( lblBrainSize );
      // Passing the label in along with the 1000 ms interval refreshes the brain-size text once
      // per second.
      main.awtEvery( lblBrainSize, 1000L, new main$3$1( this, lblBrainSize ) );
    } catch ( Exception e ) {
      throw main.rethrow( e );
    }
  }

  public String toString() {
    return "setConsoleInput(\"What is Gunnar number 500?\");\n    consoleAddAskButton();\n    fo...";
  }
}
