/*
 * Fetches a list of advertised apps from the ad server on a background thread and downloads each
 * app's icon. doInBackground posts the package id given as the first argument and reads a JSON
 * reply. For each entry it builds a BanData with its decoded bitmap and stores the growing list
 * through BanData.setArrAdListData. Caught errors are dropped silently, and onPostExecute then
 * sets ThirdActivity.ban_act to 1 whether or not any entry was loaded.
 */
package belriria.savs.dhan.prapti;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadBan extends AsyncTask<String, Void, Bitmap> {
    int success = 0;
    ArrayList<BanData> arr_ban = new ArrayList<BanData>();

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... args) {

        // execute must be given at least one argument; args[0] is sent as the "pid" form field.
        String packege_n = args[0];
        String json_url = Constant.AD_SERVER_URL + "get_creative_ad_ban.php";

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(json_url);

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("pid", packege_n));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpclient.execute(httppost);
            String result = EntityUtils.toString(response.getEntity());

            JSONObject jObj = new JSONObject(result);
            // The reply is read as {"success": n, "app_list": [...]}; any success value other than
            // 1 skips parsing, so no list is stored.
            success = jObj.getInt("success");
            if (success == 1) {
                JSONArray jarr_app = jObj.getJSONArray("app_list");
                for (int i = 0; i < jarr_app.length(); i++) {
                    JSONObject jobj = jarr_app.getJSONObject(i);
                    String app_name = jobj.getString("app_name");
                    String package_name = jobj.getString("package_name");
                    String app_icon = jobj.getString("icon_url");

                    BanData ban_data = new BanData();
                    ban_data.setApp_name(app_name);
                    ban_data.setPackage_name(package_name);
                    ban_data.setApp_icon(app_icon);

                    // Icons are fetched and decoded one after another on this worker thread;
                    // decodeStream gives null for data it cannot decode, and that null is stored
                    // as the bitmap.
                    URL imgUrl = new URL(app_icon);
                    InputStream is = imgUrl.openStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    ban_data.setBmp(bitmap);
                    arr_ban.add(ban_data);
                    // Stored after every entry, so if a later icon fails with an IOException, the
                    // entries already added remain in the stored list.
                    BanData.setArrAdListData(arr_ban);
                }
                return null;
            }

        } catch (ClientProtocolException e) {

        } catch (IOException | JSONException e) {

        }
        // Both paths return null; completion is signalled only through the flag set in
        // onPostExecute.
        return null;
    }

    protected void onPostExecute(Bitmap bmp) {
        // Runs on the main thread after doInBackground returns, including after a caught failure.
        ThirdActivity.ban_act = 1;
    }

}
