/*
 * Supplies the Korean text for the XSetup setup tool under English keys: window titles, tab and
 * panel labels, button captions with their one-letter mnemonics, dialog messages and error texts.
 * ResourceBundle.getBundle picks this class by its _ko suffix when the Korean locale is requested.
 * It then calls getContents to fill its lookup table from the contents array. Callers fetch each
 * string by key through getString, and the class holds no logic beyond handing out that array.
 */
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents must be written; key lookup and caching come
 * from the superclass. A key missing here resolves through the parent bundle of the family if one
 * exists, otherwise getString throws MissingResourceException.
 */
public class XSetupRes_ko extends ListResourceBundle
{
/**
 * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once, on
 * the first lookup, to build its internal map, so editing the array after that point would not
 * change what lookups return.
 */
public Object [][] getContents(){return contents;}


	/**
	 * Each row is a {key, value} pair, and both must be non-null, because a null in either throws
	 * NullPointerException when the superclass builds its map. Mnemonic rows hold a single letter
	 * that pairs with a caption row, e.g. "OK MnemonicStr" gives "O" beside "OK ButtonStr" giving
	 * "확인". Multi-line messages embed \n separators inside the value. "Cancel ButtonStr" and "Test
	 * ButtonStr" each appear twice with the same text; the later row replaces the earlier one in
	 * the map, so lookups return "취소" and "테스트" either way.
	 */
	static final Object [][] contents ={
	{"Already Running Str", "응용 프로그램이 이미 실행중입니다. 종료됩니다."},

    {"XAccelerated FrameStr", 	"XSetup"},
    {"VideoBoard TabStr", 		"비디오 보드"},
    {"VideoCards PanelStr", 	"비디오 카드"},
    {"Resolutions PanelStr", 	"해상도"},
    {"NumberOfColors PanelStr", "색상"},

    {"InputDevice TabStr", 	"입력"},
    {"Keyboards PanelStr", 	"키보드 언어"},
    {"Mouse PanelStr", 		"마우스 설정"},
    {"Protocol PanelStr", 	"프로토콜"},
    {"ProtocolName1 RadioButtonStr", 	"PS/2"},
    {"ProtocolName2 RadioButtonStr", 	"Microsoft"},
    {"Device PanelStr", 	"장치"},
	{"DeviceName1 RadioButtonStr", 	"PS/2"},
	{"DeviceName2 RadioButtonStr", 	"COM1"},
	{"DeviceName3 RadioButtonStr", 	"COM2"},
    {"Emulate3Button CheckboxStr", 	"에뮬레이트 3 단추"},
    {"MouselessButton CheckboxStr", "마우스 비사용 모드"},
    {"Monitor TabStr", 		"모니터"},
    {"MonitorTypes PanelStr", 		"모니터 유형"},
    {"RefreshRate PanelStr", 		"새로 고침 시간"},
    

    {"OK ButtonStr", 		"확인"},
    {"OK MnemonicStr", 		"O"},
    
    
    {"Cancel ButtonStr", 		"취소"},
    {"Cancel MnemonicStr", 		"C"},

    {"Test ButtonStr", 			"테스트"},
    {"Test MnemonicStr", 		"T"},

    {"Default ButtonStr", 		"기본값"},
    {"Default MnemonicStr",  	"D"},

    {"Apply ButtonStr", 		"적용"},
    {"Apply MnemonicStr", 		"A"},

    {"Probe ButtonStr", 		"탐색"},
    {"Probe MnemonicStr", 		"P"},

    {"Help ButtonStr", 			"도움말"},
    {"Help MnemonicStr", 		"H"},

    {"SaveConfirm FrameStr", 		"저장 확인"},

    {"SaveConfirm DialogStr", 		"현재 구성을 저장하시겠습니까?"},

    {"SaveInputConfirm FrameStr", 		"입력 저장 확인"},

    {"SaveInputConfirm DialogStr", 		"현재 입력 패널 구성을 저장하시겠습니까?"},

    {"Default DialogStr", 			"Xaccel.ini가 없거나 손상되었습니다.\n기본 설정을 사용합니다."},

    {"Probe FrameStr",				 "탐색 결과"},

    {"Probe Warning FrameStr",		 "탐색 경고"},
 

    {"Probe Warning DialogStr",	 	"경고! 비디오 카드 탐색은 시스템을 정지시키거나\n시스템을 다시 부트시킬 수 있습니다.\n\n탐색을 계속하려면 [예]를 누르고 작업을 취소하려면[아니오]를 누르십시오."},

    {"Probe Results DialogStr",	 	"비디오 카드 탐색 결과"},

    {"Vesa Info Str",					"Vesa 정보:"},
    {"TotalMemory Str",			 	"총 메모리:"},
    {"VesaVersion Str",			 	"Vesa 버전:"},
    {"Manufacturer Str",		 	"제조업체:"},
    {"Video BIOS Str",				"16진 비디오 BIOS 덤프:"},
    {"Unknown Str",					"알 수 없음"},


    {"TestMode FrameStr", 			"테스트 모드"},

    {"TestWarning DialogStr", 		" 경고! 비디오 보드 및 모니터를 잘못 선택하면\n시스템이 정지되거나 다시 부트됩니다."},

    {"TestConfirm DialogStr", 		"설정한 사항은 임시로 새 모드로 설정되기 때문에\n 제대로 작동하는지 확인할 수 있습니다.선택한 구성을 테스트하려면 [테스트]를 누르십시오.\n 테스트 패턴은 10초 동안 표시됩니다."},

    {"RestartGUI FrameStr", 		"GUI 다시 시작"},

    {"RestartGui DialogStr", 		"GUI를 다시 시작해야 변경 사항이 적용됩니다.\nGUI를 다시 시작하시겠습니까?"},

    {"FileNotFound ErrorStr", 		"파일이 없습니다.\n 파일 이름:"},

    {"IOException ErrorStr", 		"파일 입출력 오류\n 파일 이름:"},


    {"NoKeyMaps ErrorStr", 			"키맵 디렉토리를 찾을 수 없습니다:"},

    {"VDAFileNotFound ErrorStr", 		"모니터가 없습니다!\n다른 모니터를 선택하십시오."},

    {"XQAFileNotFound ErrorStr", 		"비디오 보드가 없습니다!\n다른 보드를 선택하십시오."},

    {"FileFormat ErrorStr", 			"파일 형식 오류"},

	{"Yes ButtonStr", 					"예"},

	{"No ButtonStr", 					"아니오"},

 	{"Cancel ButtonStr", 				"취소"},

	{"Test ButtonStr", 					"테스트"},

	{"NoTest ButtonStr", 		"테스트하지 않고 저장"},

	{"TestPatError DialogStr", 			"테스트 패턴을 표시하는 중 오류가 발생했습니다."},

	{"RestartError DialogStr", 			"GUI를 다시 시작하는 중 오류가 발생했습니다."},

	{"256 Colors", 						"256색"},
	{"16 Colors", 						"16색"},


	{"VidAdapterInfo", 				"비디오 어댑터 정보"},

    {"Current Resolution",			 	"현재 해상도"},

    {"Manufacture",				 		"제조업체"},

    {"Vesa Version",			 		"Vesa 버전"},

    {"Unknown",							"알 수 없음"},

    {"Total Memory",   	 				"총 메모리"},

    {"Vesa Unsupported",				"Vesa 지원하지 않음"},

    {"Details",							"자세히"},

    {"Video Board Information",			"비디오 보드 정보"},

    {"XFree86 Standard VGA driver",		"XFree86 표준 VGA 드라이버"},

    {"XFree86 Super VGA, VESA driver",	"XFree86 Super VGA, VESA 드라이버"},

    {"Module",							"모듈"},

    {"Vendor",							"공급업체"},

    {"Board",							"보드"},

    {"Graphics Chip",					"그래픽 칩"},

    {"Ramdac",							"RAMDAC"},

    {"Video Memory",					"비디오 메모리"},

    {"Bus Type",						"버스 유형"},

    {"Access Control",					"액세스 제어"},

    {"Enable",							"활성"},

    {"Disable", 						"비활성"},

    {"Disable Access Control",			"액세스 제어 비활성"},

    {"Enable Access Control",			"액세스 제어 활성"},





    {"Minutes",							"분"},
    {"Seconds",							"초"},
    {"Milli seconds",					"밀리초"},
    {"Wait",							"대기"},
    {"Screen Saver",					"화면 보호기"},
    {"Screen Saver Timeout",			"화면 보호기 시간 초과"},
    {"Screen Saver Timeout in Minutes",	"화면 보호기 시간 초과(분)"},

    {"Mouse",							"마우스"},
    {"Left handed",						"왼손잡이"},
    {"Right handed",					"오른손잡이"},
    {"Pointer",							"포인터"},
    {"Double-click speed",				"두 번 클릭 속도"},
    {"Double-click MnemonicStr",		"D"},
    {"Pointer speed",					"포인터 속도"},
    {"speed MnemonicStr",				"s"},
    {"Slow",							"느림"},
    {"Fast",							"빠름"},

    {"Keyboard",						"키보드"},
    {"Cursor blink rate",				"커서 깜박임 속도"},
    {"blink MnemonicStr",				"b"},
    {"Auto-repeat",						"자동 반복"},
    {"Bell",							"벨"},
    {"Beep",							"경보음"},

    {"Window Manager",					"창 관리자"},
    {"Focus follows pointer",			"포인터로 활성"},
    {"Auto raise",						"자동 활성"},
    {"Auto raise delay",				"자동 활성 지연"},
    {"Window",							"창"},

    {"Move",							"이동"},
    {"Window Move",						"창 이동"},
    {"Transparent",						"투명"},
    {"Opaque",							"불투명"},

    {"Window Traversal",				"창 검색"},
    {"Key sequence",					"키 순서"},
    {"Key code",						"키 코드"},

    {"Taskbar",							"작업 표시줄"},
    {"Show Clock",						"시계 표시"},
    {"Clock MnemonicStr",				"C"},
    {"Always on top",					"항상 위"},
    {"top MnemonicStr",					"t"},
    {"Auto hide",						"자동 숨김"},
    {"Auto MnemonicStr",				"u"},


	};

};
