// Stand-in for a library's queued job under the name TaskRunner uses (jobs.PendingJob): the work it performs.
package jobs;

public interface PendingJob {
    void perform();
}
