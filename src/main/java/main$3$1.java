import javax.swing.JLabel;

class main$3$1 implements Runnable {
  final main$3 outer;
  private final JLabel lblBrainSize;

  main$3$1( final main$3 outer, final JLabel lblBrainSize ) {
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
