package app.async;

import e7.k_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class Schedulers {
   public static final k_2 scheduler;

   static {
      Executors.newFixedThreadPool(8);
      ExecutorService service = Executors.newFixedThreadPool(4);
      // Touches k_2's static state before the instance is created.
      Object shared = k_2.c;
      // The shared scheduler runs on the four-thread pool created just above.
      scheduler = new k_2(service);
   }
}
