package com.torletor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.galnorex.wewax.WeWax;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class Screenshoot 
{
	public static void takeScreenShot(String st){
        
        // The source image is screenshot.png in the app's data folder, found through the package
        // name.
        String packageName =  WeWax.getActivity().getApplication().getPackageName();
        Bitmap imageBitmap = BitmapFactory.decodeFile("/data/data/"+packageName+"/screenshot.png");
        
        String fileHolder = "wewaxfile";
        File filepathData = new File("/sdcard/"+fileHolder);
        
        
        
        // Compte combien de capture d'écran, ouvre le fichier si le fichier existe
        	// Ajoute1 au résultat du fichier et resauvegarde le nouveau fichier
        
        
        int number = 0;
        
        // The counter file holds the last index used. On the first run it is written as 0. On
        // later runs it is read, increased by one and rewritten, so number names the new PNG.
        try {
       	   if(!filepathData.exists()){
	 		  filepathData.mkdirs();
			  filepathData.createNewFile();
			  FileWriter fw = new FileWriter(filepathData+fileHolder);
		      BufferedWriter out = new BufferedWriter(fw);
		      String toSave =  String.valueOf(0);
	   	      out.write(toSave);
	   	      out.close();
       	   }
       	   else {
   			   // A stored value of 4 gives number 5 and the file "Awesome We Wax photo5.png". If
   			   // reading fails, 0 comes back and number becomes 1.
   			   number = getIntegerFromFile(filepathData+fileHolder) +1;
	   	       FileWriter fw = new FileWriter(filepathData+fileHolder);
	   	       BufferedWriter out = new BufferedWriter(fw);
	   	       String toSave =  String.valueOf(number);
	   	       out.write(toSave);
	   	       out.close();
       	   }
        } catch (IOException e1) {
			e1.printStackTrace();
			return;
		}
        
        //notre Screenshoot sera enregistré à la racine de la carte sdcard
        String filename = "Awesome We Wax photo" + String.valueOf(number) + ".png";
        File file = new File("/sdcard/"+filename);

        // Any earlier capture with the same index is replaced.
        if (file.exists ()) file.delete (); 
            
        
        try {
               file.createNewFile();
               FileOutputStream ostream = new FileOutputStream(file);
               try {
                   if(!imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream))
                       throw new IOException("PNG not written");
               } finally {
                   ostream.close();
               }
        } catch (Exception e) {
               e.printStackTrace();
               return;
        }

        
        /*Creation de l'intent pour partager le screenshoot*/
        //On cree un objet Uri à partir de notre fichier
        Uri photoUri = Uri.fromFile(file);
        //creation de l'intent de partage
        Intent shareIntent = new Intent();
        
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Let's play We Wax ");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "We wax");
        shareIntent.setType("image/png");

        //On cree notre menu de partage à partir de l'intent de partage
        /*On lui definit un titre au dessus de la liste des applications*/
        WeWax.getActivity().startActivity(Intent.createChooser(shareIntent, "Use this for sharing"));
}
	
	/**
	 * Parses the whole file as one integer. If both attempts throw, the result is 0.
	 */
	public static int getIntegerFromFile(String filepath) {

		int integer = 0;
		FileInputStream is;
		try {
			is = new FileInputStream(filepath);
			byte[] byteArray = new byte[is.available()];
			is.read(byteArray, 0, byteArray.length);
			String s = new String(byteArray);
			// Any non-digit text, such as a trailing newline, makes parseInt throw.
			integer = Integer.parseInt(s);

			is.close();
		} catch (Exception e1) 
		{
			try {
				Environment.getExternalStorageDirectory();
				is = new FileInputStream(filepath);
				byte[] byteArray = new byte[is.available()];
				is.read(byteArray, 0, byteArray.length);
				String s = new String(byteArray);
				integer = Integer.parseInt(s);
 
				is.close();
			} catch (Exception e2) {
				integer = 0;
			}
		}
		return integer;
	}
}
