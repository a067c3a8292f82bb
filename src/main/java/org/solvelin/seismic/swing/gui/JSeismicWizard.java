package org.solvelin.seismic.swing.gui;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.solvelin.crs.projection.lib.Projection;
import org.solvelin.fmap.dal.store.seismic.SeismicStoreParameters;
import org.solvelin.seismic.Parser;
import org.solvelin.tools.observer.Observable;
import org.solvelin.tools.observer.Observer;

/** The seismic wizard: the files to load, each with the parser and CRS chosen when it was added. */
public class JSeismicWizard extends JPanel implements Observable {

	private JComboBox<String> parsers = new JComboBox<>(Parser.NAMES);
	private JTextField crs = new JTextField(12);
	private DefaultListModel<String> fileList = new DefaultListModel<>();
	private List<ServiceDefinition> data = new ArrayList<>();
	private List<Observer> observers = new ArrayList<>();

	/** A wizard whose CRS field starts with this CRS (or empty). */
	public JSeismicWizard(Projection projection) {
		super(new BorderLayout());
		if (projection != null) {
			crs.setText(projection.getAbrev());
		}
		JButton addButton = new JButton("Add files...");
		addButton.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			chooser.setMultiSelectionEnabled(true);
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				addFiles(chooser.getSelectedFiles());
			}
		});
		JPanel settings = new JPanel();
		settings.add(new JLabel("Parser"));
		settings.add(parsers);
		settings.add(new JLabel("CRS"));
		settings.add(crs);
		settings.add(addButton);
		add(settings, BorderLayout.NORTH);
		add(new JScrollPane(new JList<String>(fileList)), BorderLayout.CENTER);
	}

	/** Lists files with the parser and CRS chosen now (none where the field is empty); tells the observers. */
	public void addFiles(File... files) {
		String name = (String) parsers.getSelectedItem();
		String code = crs.getText().trim();
		Projection projection = code.isEmpty() ? null : new Projection(code);
		for (File file : files) {
			data.add(new ServiceDefinition(file, new Parser(name, projection), projection));
			fileList.addElement(file.getName() + " (" + name + ", " + (code.isEmpty() ? "no CRS" : code) + ")");
		}
		for (Observer observer : observers) {
			observer.update(this, files);
		}
	}

	/** @return the files added, as {@link ServiceDefinition}s */
	public List<ServiceDefinition> getData() {
		return data;
	}

	/** @return whether a file has been added */
	public boolean accept() {
		return !data.isEmpty();
	}

	/** @return new parameters of the seismic store */
	public SeismicStoreParameters getDriverStoreParameters() {
		return new SeismicStoreParameters();
	}

	/** @return this panel */
	public JComponent getJComponent() {
		return this;
	}

	@Override
	public void addObserver(Observer o) {
		observers.add(o);
	}

	@Override
	public void deleteObserver(Observer o) {
		observers.remove(o);
	}

	@Override
	public void deleteObservers() {
		observers.clear();
	}
}
