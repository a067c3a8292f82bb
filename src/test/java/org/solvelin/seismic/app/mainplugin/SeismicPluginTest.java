package org.solvelin.seismic.app.mainplugin;

import static org.junit.Assert.*;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;
import org.solvelin.andami.PluginServices;
import org.solvelin.app.ApplicationLocator;
import org.solvelin.app.extension.AddLayer;
import org.solvelin.app.project.documents.view.ViewDocument;
import org.solvelin.app.project.documents.view.gui.AbstractViewPanel;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.seismic.ParserTest;
import org.solvelin.seismic.app.mainplugin.gui.SeismicDriverWizard;
import org.solvelin.seismic.swing.gui.JSeismicWizard;

public class SeismicPluginTest {

	private ViewDocument view;

	@Before
	public void activateView() {
		view = new ViewDocument();
		ApplicationLocator.getManager().getProjectManager().getCurrentProject().setActiveDocument(view);
		PluginServices.getMDIManager().setActiveWindow(new AbstractViewPanel());
	}

	@Test
	public void startRegistersTheWizardWithAddLayer() {
		new SeismicClientExtension().postInitialize();
		assertTrue(AddLayer.getWizards().contains(SeismicDriverWizard.class));
	}

	@Test
	public void tabShowsTheWizardAndAPressEnablesOk() {
		SeismicDriverWizard panel = new SeismicDriverWizard();
		// The panel's first child is taken to be the JSeismicWizard, and add relies on this too.
		JSeismicWizard wizard = (JSeismicWizard) panel.getComponent(0);
		List<Object> told = new ArrayList<>();
		panel.addWizardListener(told::add);
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		// JSeismicWizard tells its observers in the order they were added, so this entry always
		// comes after the reaction of any observer added earlier.
		wizard.addObserver((observable, files) -> told.add("files added"));
		wizard.addFiles(new File("a.sgy"));
		assertEquals("gvSeismic", panel.getTabName());
		assertEquals(Arrays.asList(false, true, "files added"), told);
	}

	@Test
	public void executeLoadsEachFileWithACrsIntoTheView() throws Exception {
		SeismicDriverWizard panel = new SeismicDriverWizard();
		// Format 1 falls through to 4-byte samples and scalar 0 keeps the words, so the positions
		// are (100, 200) and (300, 400).
		File source = ParserTest.segy(1, 4, 0, 0, 72, 100, 200, 300, 400);
		File cdp = ParserTest.segy(1, 4, 0, -10, 180, -500, 2500, 100, 200);
		add(panel, "source", "EPSG:23030", source);
		add(panel, "cdp", "EPSG:4326", cdp);
		// A file added with an empty CRS field gets a null projection, and the expected count of 2
		// shows it adds no layer.
		add(panel, "receiver", "", ParserTest.segy(1, 4, 0, 0, 80, 9000, 9000));
		panel.execute();
		joinProcess();
		MapContext map = view.getMapContext();
		assertEquals(2, map.getLayers().size());
		assertEquals(source.getName(), map.getLayers().get(0).getName());
		assertEquals(cdp.getName(), map.getLayers().get(1).getName());
		assertEquals("(-50.0, 20.0) - (300.0, 400.0)", map.getViewPort().getEnvelope().toString());
		// The expected map CRS is that of the last file loaded.
		assertEquals("EPSG:4326", map.getProjection().getAbrev());
		assertTrue(view.isModified());
	}

	@Test
	public void secondExecuteWhileRunningStartsNoProcess() throws Exception {
		SeismicDriverWizard panel = new SeismicDriverWizard();
		PrintStream original = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(printed, true) { };
		System.setOut(out);
		try {
			// The process can't print its completion message while this lock is held.
			synchronized (out) {
				panel.execute();
				panel.execute();
				// Only one thread with the parsing name may exist while the first run is held on
				// the PrintStream lock.
				assertEquals(1, processes().size());
			}
			joinProcess();
		} finally {
			System.setOut(original);
		}
		// The host message stub prints to System.out, so the second execute's refusal shows up in
		// the captured output.
		assertTrue(printed.toString().contains("Process already running. Wait to terminate."));
	}

	@Test
	public void fileTooShortAddsNoLayer() throws Exception {
		SeismicDriverWizard panel = new SeismicDriverWizard();
		// A 100-byte file is shorter than the 3600 bytes Parser reads first, so readFully fails on
		// it; the next file still loads, and its single trace gives a one-point extent.
		add(panel, "cdp", "EPSG:23030", ParserTest.file(new byte[100]));
		add(panel, "source", "EPSG:23030", ParserTest.segy(1, 4, 0, 0, 72, 100, 200));
		panel.execute();
		joinProcess();
		assertEquals(1, view.getMapContext().getLayers().size());
		assertEquals("(100.0, 200.0) - (100.0, 200.0)", view.getMapContext().getViewPort().getEnvelope().toString());
	}

	/**
	 * The timeout ends the test if a dialog is never answered.
	 */
	@Test(timeout = 20000)
	public void dontRemindCreatesTheMarkerFileAndOkDoesNot() throws Exception {
		File marker = ParserTest.file(new byte[0]);
		// Deleting the new temporary file leaves a unique path that does not exist yet, and
		// deleteOnExit from file still removes it at exit if it is created again.
		marker.delete();
		SeismicClientExtension extension = new SeismicClientExtension();
		answer("OK");
		extension.messageErrorEpsg("epsg_error", marker);
		assertFalse(marker.exists());
		answer("Don't remind me anymore");
		extension.messageErrorEpsg("epsg_error", marker);
		assertTrue(marker.exists());
	}

	private static void add(SeismicDriverWizard panel, String parser, String crs, File file) {
		JSeismicWizard wizard = (JSeismicWizard) panel.getComponent(0);
		((JComboBox<?>) find(wizard, c -> c instanceof JComboBox)).setSelectedItem(parser);
		((JTextField) find(wizard, c -> c instanceof JTextField)).setText(crs);
		wizard.addFiles(file);
	}

	private static List<Thread> processes() {
		// Thread.getAllStackTraces lists only live threads, so a parsing thread that has already
		// ended is not found.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("gvSeismic: parsing process")).collect(Collectors.toList());
	}

	/**
	 * If no parsing thread is alive it returns at once; otherwise it waits for each.
	 */
	private static void joinProcess() throws InterruptedException {
		for (Thread process : processes()) {
			process.join();
		}
	}

	/** Presses the button of the next window opened that has this text. */
	private static void answer(String button) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// The listener removes itself on the first WINDOW_OPENED event, so only one window is
		// answered per call.
		toolkit.addAWTEventListener(new AWTEventListener() {
			public void eventDispatched(AWTEvent event) {
				if (event.getID() == WindowEvent.WINDOW_OPENED) {
					toolkit.removeAWTEventListener(this);
					JButton pressed = (JButton) find(((WindowEvent) event).getWindow(), c -> c instanceof JButton && button.equals(((JButton) c).getText()));
					// The click is queued on the event thread so that it runs after the
					// window-opened event has been handled.
					SwingUtilities.invokeLater(pressed::doClick);
				}
			}
		}, AWTEvent.WINDOW_EVENT_MASK);
	}

	/**
	 * Searches depth-first in component order, testing each child before its descendants, and
	 * returns the first match or null.
	 */
	private static Component find(Container container, Predicate<Component> test) {
		for (Component child : container.getComponents()) {
			Component found = test.test(child) ? child : child instanceof Container ? find((Container) child, test) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
