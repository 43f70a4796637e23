// Stand-in banner script of the browser client; the configuration fills the variables between bars in place.
var bannerHost = "|RUNNINGHOSTNAME|";
var bannerLink = "http://" + bannerHost + ":1920/";
