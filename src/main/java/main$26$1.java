import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class main$26$1 implements ActionListener {
  final main$26 outer;
  private final Object action;

  main$26$1( final main$26 outer, final Object action ) {
    this.outer = outer;
    this.action = action;
  }

  public void actionPerformed( final ActionEvent e ) {
    try {
      ( (Runnable) this.action ).run();
    } catch ( Exception ex ) {
      ex.printStackTrace();
    }
  }
}
