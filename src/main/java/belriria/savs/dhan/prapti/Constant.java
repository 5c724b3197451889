package belriria.savs.dhan.prapti;

public class Constant {
	public static final String BANNER_AD_PUB_ID = "ca-app-pub-0000000000000000/0000000000";
	public static final String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-0000000000000000/0000000001";

	// The ad server's address before the file name; runs and tests point it at this machine.
	public static String AD_SERVER_URL = "http://adserver.example/creative/";

	// The texts of the current tip list, read by fourthactivity by the tapped row's position.
	public static String[] arr_data = new String[] {};

	/**
	 * With pos 4, the tip page text comes from here, indexed by the tapped row, instead of from a
	 * resource array.
	 */
	public static String[] arr_data2 = new String[] {
			"सुबह का दान",
			"पीपल का पूजन",
			"गाय को रोटी" };

	public static String[] arr_data2a = new String[] {
			"सुबह उठकर किसी जरूरतमंद को अन्न का दान करें। दान से धन की बरकत बनी रहती है।",
			"शनिवार को पीपल के पेड़ में जल चढ़ाएं और दीपक जलाएं। रुका हुआ धन वापस मिलने के योग बनते हैं।",
			"भोजन की पहली रोटी गाय को खिलाएं। घर में अन्न और धन की कमी नहीं होती।" };
}
