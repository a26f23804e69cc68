// Stand-in for a worker ThreadFactory, for app.adapters.KindTaggedHolder.
package threads

open class WorkerThreadFactory : java.util.concurrent.ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(task)
}
