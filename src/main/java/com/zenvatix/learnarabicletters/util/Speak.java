package com.zenvatix.learnarabicletters.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.webkit.JavascriptInterface;

import java.util.Locale;

public class Speak implements TextToSpeech.OnInitListener{
    TextToSpeech tts ;
    String mWord;
    Context context ;
    public  Speak(Context mContext){
        context = mContext;
    }
    /**
     * Callable from JavaScript in a WebView. Despite its name, it speaks the given word.
     */
    @JavascriptInterface 
    public void showToast(String word) {
        if (tts!= null){
            tts.stop();
            tts.shutdown();

        }
        mWord =word;
        // A new engine is built on every call, after the previous one is shut down, and the word
        // is spoken only when onInit reports success.
        tts = new TextToSpeech(context, this);
        tts.setLanguage(Locale.US);

    }

    @Override
    public void onInit(int status) {

// 0 ما في مشكلة بـ system
// -1 فيه مشكلة بـ system

        if (status !=TextToSpeech.ERROR){

            tts.setLanguage(Locale.US);

            // This is slower than the normal rate of 1.0.
            tts.setSpeechRate(0.6f);
            // QUEUE_ADD appends the word after anything still queued on this engine.
            tts.speak(mWord,TextToSpeech.QUEUE_ADD,null);

        }

    }
    //stops sound
    public void stopSound(){
        if(tts!=null) {
            tts.stop();
        }

    }
}
