/*
 * Builds the video board tab: a board list, the fixed resolution list from XSetup.resolutionsArray
 * and a choice between 16 and 256 colours. Choosing a board works out the server type, then
 * enables or disables the monitor tab and the input tab's 3-button option; resolution and colour
 * changes only mark the setup as changed. Selection listeners also fire on setSelectedValue, so
 * loading a board through setVideoBoard runs boardChanged just as a user click would.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The video board tab: the board, which fixes the server type, the resolution and the colours.
 */
public class VideoPanel extends JPanel
{
	private XSetup xsetup;
	/**
	 * Starts with the VGA and SVGA entries; setVideoBoard appends any other board it is given.
	 */
	private DefaultListModel boards = new DefaultListModel();
	JList boardList = new JList(boards);
	/**
	 * A fixed list: a resolution that is not in XSetup.resolutionsArray cannot be selected.
	 */
	JList resolutionList = new JList(XSetup.resolutionsArray);
	private JRadioButton colors16 = new JRadioButton(XSetup.I18nObj.getI18nStr("16 Colors"));
	private JRadioButton colors256 = new JRadioButton(XSetup.I18nObj.getI18nStr("256 Colors"));

	public VideoPanel( final XSetup xsetup )
	{
		this.xsetup = xsetup;
		boards.addElement(XSetup.VGA_);
		boards.addElement(XSetup.SVGA_);
		boardList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		resolutionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// No button is selected at first; getNumberOfColors then reports 16 colours.
		ButtonGroup colors = new ButtonGroup();
		colors.add(colors16);
		colors.add(colors256);

		JScrollPane boardPane = new JScrollPane(boardList);
		boardPane.setBorder(BorderFactory.createTitledBorder(XSetup.I18nObj.getI18nStr("VideoCards PanelStr")));
		JScrollPane resolutionPane = new JScrollPane(resolutionList);
		resolutionPane.setBorder(BorderFactory.createTitledBorder(XSetup.I18nObj.getI18nStr("Resolutions PanelStr")));
		JPanel colorPanel = new JPanel(new GridLayout(0, 1));
		colorPanel.setBorder(BorderFactory.createTitledBorder(XSetup.I18nObj.getI18nStr("NumberOfColors PanelStr")));
		colorPanel.add(colors16);
		colorPanel.add(colors256);

		setLayout(new GridLayout(1, 3, XSetup.SPACE, XSetup.SPACE));
		add(boardPane);
		add(resolutionPane);
		add(colorPanel);

		// Added last: the tabs that a board change enables do not exist yet.
		boardList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e)
			{
				// Runs for every selection change, including the one that setVideoBoard causes.
				boardChanged();
			}
		});
		resolutionList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e)
			{
				xsetup.set_updated(true);
			}
		});
		ActionListener colorChanged = new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				xsetup.set_updated(true);
			}
		};
		colors16.addActionListener(colorChanged);
		colors256.addActionListener(colorChanged);
		setSize(getPreferredSize());
	}

	// Standard VGA loads the VGA16 server, Super VGA the SVGA server, any other board the
	// accelerated server, which alone has a monitor setting and 3-button emulation.
	private void boardChanged()
	{
		String board = getVideoBoard();
		// Null when the selection is cleared; nothing is derived or marked as changed then.
		if ( board == null )
			return;
		int serverType = XSetup.ACCELX;
		if ( board.equals(XSetup.VGA_) )
			serverType = XSetup.XFVGA16;
		else if ( board.equals(XSetup.SVGA_) )
			serverType = XSetup.XFSVGA;
		xsetup.setServerType(serverType);
		// The monitor tab is enabled only for the accelerated server.
		xsetup.setMonitorTab(serverType == XSetup.ACCELX);
		xsetup.inputPanel.toggleEmulate3Button(serverType == XSetup.ACCELX);
		xsetup.set_updated(true);
	}

	public void setVideoBoard( String board )
	{
		// An unlisted board is appended so it can be selected; since it is neither VGA_ nor SVGA_,
		// boardChanged gives it the accelerated server.
		if ( !boards.contains(board) )
			boards.addElement(board);
		boardList.setSelectedValue(board, true);
	}

	public String getVideoBoard()
	{
		return (String) boardList.getSelectedValue();
	}

	/**
	 * Selects the first of the given resolutions that the list holds, else the VGA default.
	 */
	public void setResolution( Vector resolutions )
	{
		// The list's own entries are passed as the second argument, and the first element of the
		// result is selected.
		Vector valid = xsetup.normalize(resolutions, new Vector(Arrays.asList(XSetup.resolutionsArray)));
		// Selecting a different entry fires the resolution listener, so set_updated(true) is
		// called.
		resolutionList.setSelectedValue(valid.isEmpty() ? XSetup.defaultVGAResolution : valid.firstElement(), true);
	}

	public String getResolution()
	{
		return (String) resolutionList.getSelectedValue();
	}

	public void setDepth( String depth )
	{
		// setSelected fires no ActionEvent, so loading a depth does not call set_updated.
		colors16.setSelected(depth.equals(XSetup.vga16DefaultDepth));
		colors256.setSelected(depth.equals(XSetup.svgaDefaultDepth));
	}

	public String getNumberOfColors()
	{
		// Reports the 16-colour depth unless 256 colours is chosen, including when neither button
		// is selected.
		return colors256.isSelected() ? XSetup.svgaDefaultDepth : XSetup.vga16DefaultDepth;
	}

	public void setDefault()
	{
		// When this changes the selection, boardChanged runs and switches to the VGA16 server.
		setVideoBoard(XSetup.VGA_);
		// Selects the VGA default directly, without going through normalize as setResolution does.
		resolutionList.setSelectedValue(XSetup.defaultVGAResolution, true);
		setDepth(XSetup.vga16DefaultDepth);
	}
}
