/*
 * Shows the accelerated server's monitor types and refresh rates as two single-choice lists side
 * by side. Any selection change in either list marks the whole setup as changed through
 * xsetup.set_updated. The setters add a value that is not yet listed before selecting it, so a
 * saved value can always be shown. The getters return null when nothing is selected.
 */
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The monitor tab of the accelerated server: the monitor type and its refresh rate.
 */
public class MonitorPanel extends JPanel
{
	/**
	 * The rates offered at start, as strings, compared with equals by contains and
	 * setSelectedValue.
	 */
	static final String refreshRates[] = {"60", "70", "72", "75", "85"};

	private DefaultListModel monitors = new DefaultListModel();
	private JList monitorList = new JList(monitors);
	private DefaultListModel rates = new DefaultListModel();
	JList rateList = new JList(rates);

	public MonitorPanel( final XSetup xsetup )
	{
		for ( int i = 0; i < refreshRates.length; i++ )
			rates.addElement(refreshRates[i]);
		monitorList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		rateList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JScrollPane monitorPane = new JScrollPane(monitorList);
		monitorPane.setBorder(BorderFactory.createTitledBorder(XSetup.I18nObj.getI18nStr("MonitorTypes PanelStr")));
		JScrollPane ratePane = new JScrollPane(rateList);
		ratePane.setBorder(BorderFactory.createTitledBorder(XSetup.I18nObj.getI18nStr("RefreshRate PanelStr")));
		setLayout(new GridLayout(1, 2, XSetup.SPACE, XSetup.SPACE));
		add(monitorPane);
		add(ratePane);

		// Also fires for selections made by setMonitorType and setRefreshRate, so loading saved
		// values marks the setup as changed too.
		ListSelectionListener changed = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e)
			{
				xsetup.set_updated(true);
			}
		};
		monitorList.addListSelectionListener(changed);
		rateList.addListSelectionListener(changed);
		setSize(getPreferredSize());
	}

	public void setMonitorType( String monitor )
	{
		// For example, a rate of "100" is appended after "85" and then selected.
		if ( !monitors.contains(monitor) )
			monitors.addElement(monitor);
		monitorList.setSelectedValue(monitor, true);
	}

	public String getMonitorType()
	{
		return (String) monitorList.getSelectedValue();
	}

	public void setRefreshRate( String rate )
	{
		if ( !rates.contains(rate) )
			rates.addElement(rate);
		rateList.setSelectedValue(rate, true);
	}

	public String getRefreshRate()
	{
		return (String) rateList.getSelectedValue();
	}
}
