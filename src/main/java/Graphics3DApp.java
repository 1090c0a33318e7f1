/* The application class that the handset starts. */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.IApplication;

public class Graphics3DApp extends IApplication {

    public void start() {
        Graphics3DCanvas canvas = new Graphics3DCanvas();
        Display.setCurrent(canvas);
        new Thread(canvas).start();
    }

}
